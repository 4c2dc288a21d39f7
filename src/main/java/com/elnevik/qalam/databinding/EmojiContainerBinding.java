/*
 * Wraps the emoji_container layout, whose root is a FrameLayout, and also exposes that root as the
 * public field emojiConstainer, next to the RecyclerView found under R.id.emojisGrid. inflate
 * builds the tree and calls bind. bind casts the root, looks up the grid, and either constructs
 * the binding or throws naming the missing id.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class EmojiContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and emojiConstainer are interchangeable.
   */
  @NonNull
  public final FrameLayout emojiConstainer;

  @NonNull
  public final RecyclerView emojisGrid;

  private EmojiContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emojiConstainer, @NonNull RecyclerView emojisGrid) {
    this.rootView = rootView;
    this.emojiConstainer = emojiConstainer;
    // emojisGrid has no adapter or layout manager set here; the code holding the binding supplies
    // both.
    this.emojisGrid = emojisGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiContainerBinding bind(@NonNull View rootView) {
    // The root view itself is the emoji container.
    FrameLayout emojiConstainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.emojisGrid;
      RecyclerView emojisGrid = rootView.findViewById(R.id.emojisGrid);
      if (emojisGrid == null) {
        break missingId;
      }

      return new EmojiContainerBinding((FrameLayout) rootView, emojiConstainer, emojisGrid);
    }
    // Reached only when emojisGrid is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
