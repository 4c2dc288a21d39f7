/*
 * Binds the custom_toast_message layout, whose root is a CardView that also serves as the
 * toastRoot field, together with an image view and a text view found by ID. bind looks up the two
 * children, reuses the root for the card field, and throws an exception naming the first missing
 * ID.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class CustomToastMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView toastImage;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView toastRoot;

  @NonNull
  public final TextView toastText;

  private CustomToastMessageBinding(@NonNull CardView rootView, @NonNull ImageView toastImage,
      @NonNull CardView toastRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own CardView root comes back; it is added to parent by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.custom_toast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // The root card itself serves as the toast_root view.
      CardView toastRoot = (CardView) rootView;

      // toast_root is never looked up because the root card is used directly, so it cannot be
      // reported missing.
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root and toastRoot receive the same rootView; a root that is not a CardView has
      // already thrown at the earlier cast into toastRoot.
      return new CustomToastMessageBinding((CardView) rootView, toastImage, toastRoot, toastText);
    }
    // Here id can only be toast_image or toast_text, the two lookups that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
