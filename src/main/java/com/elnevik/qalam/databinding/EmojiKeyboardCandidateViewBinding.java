/*
 * Wraps the emoji_keyboard_candidate_view layout so callers reach its delete button and category
 * tab row as typed fields. Both inflate overloads build the view tree and pass the root to bind.
 * bind looks up each child by id under that root and returns a filled binding, or throws naming
 * the first id it could not find.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elnevik.qalam.R;
import com.elnevik.qalam.utils.AutoRepeatButton;

public final class EmojiKeyboardCandidateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.deleteButton; the layout must declare it as an AutoRepeatButton
   * or the assignment in bind fails.
   */
  @NonNull
  public final AutoRepeatButton deleteButton;

  @NonNull
  public final TabLayout emojiCategorytab;

  private EmojiKeyboardCandidateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoRepeatButton deleteButton, @NonNull TabLayout emojiCategorytab) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.emojiCategorytab = emojiCategorytab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardCandidateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters have nothing to resolve against and
    // are dropped, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardCandidateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching happens below, so a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.emoji_keyboard_candidate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardCandidateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteButton;
      AutoRepeatButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.emojiCategorytab;
      TabLayout emojiCategorytab = rootView.findViewById(id);
      if (emojiCategorytab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even after both children were found.
      return new EmojiKeyboardCandidateViewBinding((ConstraintLayout) rootView, deleteButton,
          emojiCategorytab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
