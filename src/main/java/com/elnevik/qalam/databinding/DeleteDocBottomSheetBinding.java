/*
 * Gives typed access to the seven required child views of delete_doc_bottom_sheet, whose top view
 * is a CoordinatorLayout. inflate builds the layout and passes its root to bind. bind finds each
 * child by ID in field order and passes them, with the cast root, to the private constructor, or
 * throws an exception naming the first ID not found. The root field is a child found under
 * R.id.root and is distinct from the view getRoot returns.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class DeleteDocBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView deleteDocCreatedAt;

  @NonNull
  public final TextView deleteDocTitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView img;

  /**
   * Found among the children of the top view, so this is a different object from rootView.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView textView2;

  private DeleteDocBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout button, @NonNull TextView deleteDocCreatedAt,
      @NonNull TextView deleteDocTitle, @NonNull View div, @NonNull ImageView img,
      @NonNull CoordinatorLayout root, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.deleteDocCreatedAt = deleteDocCreatedAt;
    this.deleteDocTitle = deleteDocTitle;
    this.div = div;
    this.img = img;
    this.root = root;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDocBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDocBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.delete_doc_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDocBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deleteDocCreatedAt;
      TextView deleteDocCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocCreatedAt == null) {
        break missingId;
      }

      id = R.id.deleteDocTitle;
      TextView deleteDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocTitle == null) {
        break missingId;
      }

      id = R.id.div;
      // With a View-typed variable this lookup can fail only when the ID is absent, never because
      // of the view's class.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.root;
      // Only the children of rootView are searched, so this succeeds only if a nested
      // CoordinatorLayout carries R.id.root; the top view having that ID is not enough.
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The top view is cast without a check, so a root of another class throws ClassCastException
      // only after all seven lookups pass.
      return new DeleteDocBottomSheetBinding((CoordinatorLayout) rootView, button,
          deleteDocCreatedAt, deleteDocTitle, div, img, root, textView2);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
