/*
 * Binds the views of the account_expired_dialog layout to typed fields, so dialog code can reach
 * the contact, subscribe, warning, message and title views without doing its own lookups.
 * inflate() builds the view tree and hands its root to bind(). bind() looks up each child by id
 * and stops at the first one that is missing. Only if all five are found does it build the binding
 * through the private constructor.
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

public final class AccountExpiredDialogBinding implements ViewBinding {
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
   * The constructor is private so that every binding comes from bind(), which has already checked
   * that none of these views is null.
   */
  private AccountExpiredDialogBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static AccountExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly.
   */
  @NonNull
  public static AccountExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root element's layout parameters are resolved against
    // it. Attaching is done separately below, and both paths end in the same bind().
    View root = inflater.inflate(R.layout.account_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountExpiredDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnContactUs;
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

      // The cast assumes the layout's root is a ConstraintLayout. Binding a view tree with any
      // other root throws ClassCastException here.
      return new AccountExpiredDialogBinding((ConstraintLayout) rootView, btnContactUs,
          btnSubscribe, imgWarning, tvMessage, tvTitle);
    }
    // Example: if btnContactUs and btnSubscribe are found but imgWarning is not, id still holds
    // R.id.imgWarning. The message then reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
