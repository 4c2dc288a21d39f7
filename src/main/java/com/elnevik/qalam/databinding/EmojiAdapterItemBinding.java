/*
 * Wraps the emoji_adapter_item layout, whose root is itself an EmojiImageView, so the binding has
 * no child fields and bind only checks and casts the root.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.EmojiImageView;

public final class EmojiAdapterItemBinding implements ViewBinding {
  @NonNull
  private final EmojiImageView rootView;

  private EmojiAdapterItemBinding(@NonNull EmojiImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmojiImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiAdapterItemBinding bind(@NonNull View rootView) {
    // @NonNull is advisory, so this explicit check is what stops a null root; with no children to
    // find there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EmojiImageView fails here with ClassCastException.
    return new EmojiAdapterItemBinding((EmojiImageView) rootView);
  }
}
