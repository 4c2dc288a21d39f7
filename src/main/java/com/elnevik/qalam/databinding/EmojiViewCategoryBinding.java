/*
 * Wraps the emoji_view_category layout, whose root is a single ImageButton; bind casts it and
 * exposes the same instance through getRoot and imgBtn.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class EmojiViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ImageButton imgBtn;

  private EmojiViewCategoryBinding(@NonNull ImageButton rootView, @NonNull ImageButton imgBtn) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.emoji_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewCategoryBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, which would otherwise yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    ImageButton imgBtn = (ImageButton) rootView;
    return new EmojiViewCategoryBinding((ImageButton) rootView, imgBtn);
  }
}
