/*
 * Wraps the emoji_view_en layout, exposing the same three buttons and ViewPager as
 * EmojiViewBinding under the same ids. inflate builds the tree from this layout and passes the
 * root to bind. bind checks the four ids in field order and returns a binding only when all
 * resolve, otherwise throwing with the resource name of the first one missing.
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

public final class EmojiViewEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDefaultKeyboard;

  @NonNull
  public final Button btnDefaultKeyboard2;

  @NonNull
  public final Button btnSpace;

  /**
   * An androidx.viewpager ViewPager found by R.id.emojiViewPager; it is the last view checked.
   */
  @NonNull
  public final ViewPager emojiViewPager;

  private EmojiViewEnBinding(@NonNull ConstraintLayout rootView,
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
  public static EmojiViewEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; a true value is honoured by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_view_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewEnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so if btnDefaultKeyboard2 is missing the block exits with
    // id equal to R.id.btnDefaultKeyboard2 and the later two ids are never checked.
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

      // Built only after all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new EmojiViewEnBinding((ConstraintLayout) rootView, btnDefaultKeyboard,
          btnDefaultKeyboard2, btnSpace, emojiViewPager);
    }
    // Resolves the failing id to its package:type/entry resource name for the message; an id the
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
