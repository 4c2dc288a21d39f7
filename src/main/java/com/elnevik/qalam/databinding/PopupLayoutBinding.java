/*
 * Wraps the popup_layout layout, whose root view is itself an ArabicKeyboardPopupView, so there
 * are no child lookups. inflate reads the layout and passes its root to bind. bind rejects null
 * and casts, and keyboardView ends up as that same root object.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.popupkeyboard.ArabicKeyboardPopupView;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ArabicKeyboardPopupView rootView;

  @NonNull
  public final ArabicKeyboardPopupView keyboardView;

  private PopupLayoutBinding(@NonNull ArabicKeyboardPopupView rootView,
      @NonNull ArabicKeyboardPopupView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public ArabicKeyboardPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ArabicKeyboardPopupView itself, not parent, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull annotation, because a caller can still pass null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ArabicKeyboardPopupView.
    ArabicKeyboardPopupView keyboardView = (ArabicKeyboardPopupView) rootView;

    return new PopupLayoutBinding((ArabicKeyboardPopupView) rootView, keyboardView);
  }
}
