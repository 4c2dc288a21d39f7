/*
 * Wraps the emoji_view layout, exposing three buttons and a ViewPager as typed fields. inflate
 * builds the tree and hands the root to bind, which checks the four ids in field order and builds
 * the binding only when all are present, otherwise throwing with the resource name of the first
 * missing one.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.qalam.R;

public final class EmojiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDefaultKeyboard;

  @NonNull
  public final Button btnDefaultKeyboard2;

  @NonNull
  public final Button btnSpace;

  /**
   * A ViewPager from androidx.viewpager, not the ViewPager2 bound in EmojiKeyboardMainBinding, so
   * adapters and listeners follow that class's API.
   */
  @NonNull
  public final ViewPager emojiViewPager;

  private EmojiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDefaultKeyboard, @NonNull Button btnDefaultKeyboard2,
      @NonNull Button btnSpace, @NonNull ViewPager emojiViewPager) {
    this.rootView = rootView;
    this.btnDefaultKeyboard = btnDefaultKeyboard;
    this.btnDefaultKeyboard2 = btnDefaultKeyboard2;
    this.btnSpace = btnSpace;
    this.emojiViewPager = emojiViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no parent-derived layout parameters and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attachment in the explicit branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so for example a missing emojiViewPager, with the three
    // buttons present, exits with id equal to R.id.emojiViewPager.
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

      id = R.id.emojiViewPager;
      ViewPager emojiViewPager = rootView.findViewById(id);
      if (emojiViewPager == null) {
        break missingId;
      }

      // Runs only once all four views were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new EmojiViewBinding((ConstraintLayout) rootView, btnDefaultKeyboard,
          btnDefaultKeyboard2, btnSpace, emojiViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
