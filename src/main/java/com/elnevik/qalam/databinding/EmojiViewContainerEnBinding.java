/*
 * Wraps the emoji_view_container_en layout: a ConstraintLayout root holding one EnglishEmojiView
 * child under the id keyboard. inflate builds the tree and bind resolves that child, returning a
 * binding when it exists and otherwise throwing with the resource name of R.id.keyboard.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.keyboard.emojikeyboard.EnglishEmojiView;

public final class EmojiViewContainerEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.keyboard, the same id used for the EmojiView in
   * EmojiViewContainerBinding.
   */
  @NonNull
  public final EnglishEmojiView keyboard;

  private EmojiViewContainerEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnglishEmojiView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewContainerEnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewContainerEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.emoji_view_container_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewContainerEnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A single required child, so the exit id can only be R.id.keyboard.
      id = R.id.keyboard;
      EnglishEmojiView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException even after the
      // child was found.
      return new EmojiViewContainerEnBinding((ConstraintLayout) rootView, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
