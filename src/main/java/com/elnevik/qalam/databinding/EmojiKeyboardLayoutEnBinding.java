/*
 * Wraps the emoji_keyboard_layout_en layout, whose root is itself an EnglishEmojiKeyboardView.
 * inflate creates that single view and bind casts it, so getRoot and the keyboard field return one
 * and the same instance.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.view.EnglishEmojiKeyboardView;

public final class EmojiKeyboardLayoutEnBinding implements ViewBinding {
  @NonNull
  private final EnglishEmojiKeyboardView rootView;

  /**
   * Identical reference to rootView, kept as a named field for callers.
   */
  @NonNull
  public final EnglishEmojiKeyboardView keyboard;

  private EmojiKeyboardLayoutEnBinding(@NonNull EnglishEmojiKeyboardView rootView,
      @NonNull EnglishEmojiKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public EnglishEmojiKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardLayoutEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardLayoutEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_keyboard_layout_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardLayoutEnBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an EnglishEmojiKeyboardView throws ClassCastException.
    EnglishEmojiKeyboardView keyboard = (EnglishEmojiKeyboardView) rootView;
    return new EmojiKeyboardLayoutEnBinding((EnglishEmojiKeyboardView) rootView, keyboard);
  }
}
