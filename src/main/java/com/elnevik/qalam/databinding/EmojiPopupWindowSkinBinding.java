/*
 * Wraps the emoji_popup_window_skin layout, whose FrameLayout root holds one required LinearLayout
 * container. inflate builds the tree and bind resolves that container by id, returning a binding
 * or throwing with the container's resource name.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class EmojiPopupWindowSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.emojiPopupWindowSkinPopupContainer anywhere under the FrameLayout root.
   */
  @NonNull
  public final LinearLayout emojiPopupWindowSkinPopupContainer;

  private EmojiPopupWindowSkinBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emojiPopupWindowSkinPopupContainer) {
    this.rootView = rootView;
    this.emojiPopupWindowSkinPopupContainer = emojiPopupWindowSkinPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attachment is done by the addView call
    // below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.emoji_popup_window_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup the id at the exit is always R.id.emojiPopupWindowSkinPopupContainer.
    missingId: {
      id = R.id.emojiPopupWindowSkinPopupContainer;
      LinearLayout emojiPopupWindowSkinPopupContainer = rootView.findViewById(id);
      if (emojiPopupWindowSkinPopupContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // though the container was found.
      return new EmojiPopupWindowSkinBinding((FrameLayout) rootView,
          emojiPopupWindowSkinPopupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
