/*
 * Wraps the emoji_keyboard_layout layout, whose root view is itself the EmojiKeyboardView, so no
 * child lookup is needed. inflate builds the view and bind casts the root, exposing the same
 * object through both getRoot and the keyboard field.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.view.EmojiKeyboardView;

public final class EmojiKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final EmojiKeyboardView rootView;

  /**
   * Same object as rootView; both hold the inflated root.
   */
  @NonNull
  public final EmojiKeyboardView keyboard;

  private EmojiKeyboardLayoutBinding(@NonNull EmojiKeyboardView rootView,
      @NonNull EmojiKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public EmojiKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding of nulls, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    EmojiKeyboardView keyboard = (EmojiKeyboardView) rootView;
    return new EmojiKeyboardLayoutBinding((EmojiKeyboardView) rootView, keyboard);
  }
}
