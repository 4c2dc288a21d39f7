/*
 * Wraps the emoji_keyboard_main layout, exposing three buttons, a delete image button, the
 * category tab row and a ViewPager2 as typed fields. inflate builds the tree from the layout and
 * passes the root to bind. bind checks the six ids one at a time in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the resource name of the first id
 * that failed.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elnevik.qalam.R;

public final class EmojiKeyboardMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDefaultKeyboard;

  @NonNull
  public final Button btnDefaultKeyboard2;

  @NonNull
  public final Button btnSpace;

  /**
   * A plain ImageButton here, unlike the AutoRepeatButton bound under the same id in the candidate
   * view layouts.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TabLayout emojiCategorytab;

  /**
   * The ViewPager2 found by R.id.emojiKeyboard; it is the last view checked in bind.
   */
  @NonNull
  public final ViewPager2 emojiKeyboard;

  private EmojiKeyboardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDefaultKeyboard, @NonNull Button btnDefaultKeyboard2,
      @NonNull Button btnSpace, @NonNull ImageButton deleteButton,
      @NonNull TabLayout emojiCategorytab, @NonNull ViewPager2 emojiKeyboard) {
    this.rootView = rootView;
    this.btnDefaultKeyboard = btnDefaultKeyboard;
    this.btnDefaultKeyboard2 = btnDefaultKeyboard2;
    this.btnSpace = btnSpace;
    this.deleteButton = deleteButton;
    this.emojiCategorytab = emojiCategorytab;
    this.emojiKeyboard = emojiKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so root layout parameters from the layout are not
    // applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only supplies layout parameters; the view
    // is added by hand below.
    View root = inflater.inflate(R.layout.emoji_keyboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and id is reassigned before each one. Example: if
    // btnDefaultKeyboard and btnDefaultKeyboard2 are found but btnSpace is not, the block exits
    // with id equal to R.id.btnSpace and the two found buttons are discarded.
    missingId: {
      id = R.id.btnDefaultKeyboard;
      Button btnDefaultKeyboard = rootView.findViewById(id);
      if (btnDefaultKeyboard == null) {
        break missingId;
      }

      id = R.id.btnDefaultKeyboard2;
      Button btnDefaultKeyboard2 = rootView.findViewById(id);
      if (btnDefaultKeyboard2 == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      Button btnSpace = rootView.findViewById(id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.emojiCategorytab;
      TabLayout emojiCategorytab = rootView.findViewById(id);
      if (emojiCategorytab == null) {
        break missingId;
      }

      id = R.id.emojiKeyboard;
      ViewPager2 emojiKeyboard = rootView.findViewById(id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new EmojiKeyboardMainBinding((ConstraintLayout) rootView, btnDefaultKeyboard,
          btnDefaultKeyboard2, btnSpace, deleteButton, emojiCategorytab, emojiKeyboard);
    }
    // getResourceName gives a package:type/entry string, so the message ends with something like
    // id/btnSpace; an id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
