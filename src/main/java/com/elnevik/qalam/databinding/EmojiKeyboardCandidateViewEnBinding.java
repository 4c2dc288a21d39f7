/*
 * Wraps the emoji_keyboard_candidate_view_en layout, exposing the same two children as
 * EmojiKeyboardCandidateViewBinding under the same shared ids. An inflate call builds the tree
 * from this layout and passes its root to bind. bind resolves the delete button and then the tab
 * row, returning a binding only when both exist and otherwise throwing with the first unresolved
 * id.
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

public final class EmojiKeyboardCandidateViewEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoRepeatButton deleteButton;

  /**
   * Looked up after deleteButton, so when both are absent the error names deleteButton, not this
   * tab.
   */
  @NonNull
  public final TabLayout emojiCategorytab;

  private EmojiKeyboardCandidateViewEnBinding(@NonNull ConstraintLayout rootView,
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
  public static EmojiKeyboardCandidateViewEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardCandidateViewEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by the explicit addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_keyboard_candidate_view_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardCandidateViewEnBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new EmojiKeyboardCandidateViewEnBinding((ConstraintLayout) rootView, deleteButton,
          emojiCategorytab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
