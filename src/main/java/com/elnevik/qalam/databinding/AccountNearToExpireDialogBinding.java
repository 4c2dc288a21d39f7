/*
 * Maps the account_near_to_expire_dialog layout onto typed view fields for the dialog that uses
 * it. The fields are the same five as in the expired-account binding. Both inflate() overloads end
 * in bind(), which checks the views in declaration order. bind() throws for the first missing id
 * and otherwise builds the binding through the private constructor.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class AccountNearToExpireDialogBinding implements ViewBinding {
  /**
   * Holds the view passed to bind(), already cast, so getRoot() returns it without any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContactUs;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is reachable only from bind(), so every field here is known to be non-null
   * once a binding exists.
   */
  private AccountNearToExpireDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContactUs, @NonNull Button btnSubscribe, @NonNull ImageView imgWarning,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnSubscribe = btnSubscribe;
    this.imgWarning = imgWarning;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root element are not applied
   * until a caller adds the view somewhere.
   */
  @NonNull
  public static AccountNearToExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNearToExpireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the
    // addView below does the attaching, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_near_to_expire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNearToExpireDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnContactUs;
      // findChildViewById returns whatever type the variable declares. A view of a different class
      // under this id therefore fails with ClassCastException at this assignment instead of
      // returning null.
      TextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded. The root must be a ConstraintLayout,
      // or the cast throws.
      return new AccountNearToExpireDialogBinding((ConstraintLayout) rootView, btnContactUs,
          btnSubscribe, imgWarning, tvMessage, tvTitle);
    }
    // Example: if only tvTitle is absent, the first four checks pass. The break happens with id
    // set to R.id.tvTitle, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
