/*
 * Wraps the keyboard layout, whose root view is itself an ArabicKeyboardView, so there are no
 * child lookups. inflate reads the layout and passes the root to bind. bind only rejects null and
 * casts, and the single keyboard field is the root itself.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.ArabicKeyboardView;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final ArabicKeyboardView rootView;

  @NonNull
  public final ArabicKeyboardView keyboard;

  private KeyboardBinding(@NonNull ArabicKeyboardView rootView,
      @NonNull ArabicKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ArabicKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ArabicKeyboardView itself, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull annotation, because a caller can still pass null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any view of another class, for example a container that only
    // holds the keyboard.
    ArabicKeyboardView keyboard = (ArabicKeyboardView) rootView;

    return new KeyboardBinding((ArabicKeyboardView) rootView, keyboard);
  }
}
