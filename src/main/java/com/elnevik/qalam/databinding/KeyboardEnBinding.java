/*
 * Wraps the keyboard_en layout, whose root view is itself an EnglishKeyboardView, so there are no
 * child lookups. inflate reads the layout and passes the root to bind. bind only rejects null and
 * casts, and the keyboard field is that same root.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.EnglishKeyboardView;

public final class KeyboardEnBinding implements ViewBinding {
  @NonNull
  private final EnglishKeyboardView rootView;

  @NonNull
  public final EnglishKeyboardView keyboard;

  private KeyboardEnBinding(@NonNull EnglishKeyboardView rootView,
      @NonNull EnglishKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public EnglishKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated EnglishKeyboardView itself, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.keyboard_en, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardEnBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull annotation, because a caller can still pass null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an EnglishKeyboardView, for example a container
    // that only holds one.
    EnglishKeyboardView keyboard = (EnglishKeyboardView) rootView;

    return new KeyboardEnBinding((EnglishKeyboardView) rootView, keyboard);
  }
}
