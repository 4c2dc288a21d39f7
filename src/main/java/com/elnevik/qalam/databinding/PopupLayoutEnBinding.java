/*
 * Wraps the popup_layout_en layout, whose root view is itself an EnglishKeyboardPopupView, so
 * there are no child lookups. inflate reads the layout and passes its root to bind. bind rejects
 * null and casts, and keyboardView and rootView end up as the same object.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.popupkeyboard.EnglishKeyboardPopupView;

public final class PopupLayoutEnBinding implements ViewBinding {
  @NonNull
  private final EnglishKeyboardPopupView rootView;

  @NonNull
  public final EnglishKeyboardPopupView keyboardView;

  private PopupLayoutEnBinding(@NonNull EnglishKeyboardPopupView rootView,
      @NonNull EnglishKeyboardPopupView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public EnglishKeyboardPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated EnglishKeyboardPopupView itself, not parent, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.popup_layout_en, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutEnBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull annotation, because a caller can still pass null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is any other class.
    EnglishKeyboardPopupView keyboardView = (EnglishKeyboardPopupView) rootView;

    return new PopupLayoutEnBinding((EnglishKeyboardPopupView) rootView, keyboardView);
  }
}
