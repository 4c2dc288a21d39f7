/*
 * Wraps the emoji_view_container layout: a ConstraintLayout root with one required EmojiView
 * child. Unlike the layouts whose root is the keyboard itself, the keyboard here is a child found
 * by id. inflate builds the tree and bind returns a binding or throws naming R.id.keyboard.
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
import com.elnevik.qalam.keyboard.emojikeyboard.EmojiView;

public final class EmojiViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child found by R.id.keyboard; the layout must declare it as an EmojiView or the assignment
   * in bind fails.
   */
  @NonNull
  public final EmojiView keyboard;

  private EmojiViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout are dropped and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and it throws NullPointerException when
    // the parent is null.
    View root = inflater.inflate(R.layout.emoji_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so any thrown message always names R.id.keyboard.
      id = R.id.keyboard;
      EmojiView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; another root type throws ClassCastException.
      return new EmojiViewContainerBinding((ConstraintLayout) rootView, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
