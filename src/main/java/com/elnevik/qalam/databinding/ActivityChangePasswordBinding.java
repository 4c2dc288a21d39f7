/*
 * Binds the activity_change_password layout to typed references. The layout holds Material
 * TextInputLayout wrappers around TextInputEditText fields, plus buttons and text views. Both
 * inflate overloads end in bind, which checks the fourteen required children one at a time in
 * declaration order. It throws with the resource name of the first child that is absent. A
 * successful bind gives a fixed holder whose public fields are all non-null, and getRoot() returns
 * the ConstraintLayout root.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevik.qalam.R;

/**
 * Immutable holder; its only constructor is private, so bind is the single way an instance is made
 * from a view tree.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changePasswordBack;

  @NonNull
  public final Button changePasswordBtn;

  /**
   * Each input gets two references: the TextInputLayout wrapper, where Material's error and hint
   * state live, and the TextInputEditText inside it, which holds the typed text.
   */
  @NonNull
  public final TextInputLayout changePasswordConfirmCodeIL;

  @NonNull
  public final TextInputEditText changePasswordET;

  @NonNull
  public final TextInputEditText changePasswordETOld;

  @NonNull
  public final TextInputLayout changePasswordIL;

  @NonNull
  public final TextInputLayout changePasswordOld;

  @NonNull
  public final TextInputEditText confirmCodeET;

  @NonNull
  public final TextInputEditText confirmPasswordET;

  @NonNull
  public final TextInputLayout confirmPasswordIL;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final AppCompatTextView reSendCodeTV;

  @NonNull
  public final AppCompatTextView text12;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView changePasswordBack, @NonNull Button changePasswordBtn,
      @NonNull TextInputLayout changePasswordConfirmCodeIL,
      @NonNull TextInputEditText changePasswordET,
      @NonNull TextInputEditText changePasswordETOld, @NonNull TextInputLayout changePasswordIL,
      @NonNull TextInputLayout changePasswordOld, @NonNull TextInputEditText confirmCodeET,
      @NonNull TextInputEditText confirmPasswordET, @NonNull TextInputLayout confirmPasswordIL,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView passwordHint,
      @NonNull AppCompatTextView reSendCodeTV, @NonNull AppCompatTextView text12) {
    this.rootView = rootView;
    this.changePasswordBack = changePasswordBack;
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordConfirmCodeIL = changePasswordConfirmCodeIL;
    this.changePasswordET = changePasswordET;
    this.changePasswordETOld = changePasswordETOld;
    this.changePasswordIL = changePasswordIL;
    this.changePasswordOld = changePasswordOld;
    this.confirmCodeET = confirmCodeET;
    this.confirmPasswordET = confirmPasswordET;
    this.confirmPasswordIL = confirmPasswordIL;
    this.constraintLayout = constraintLayout;
    this.passwordHint = passwordHint;
    this.reSendCodeTV = reSendCodeTV;
    this.text12 = text12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attach is always false here so
    // that adding the root stays under the flag checked next.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id variable is declared outside the labelled block so that, after a break, it still
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.changePasswordBack;
      // Each lookup goes through ViewBindings.findChildViewById, which searches below rootView
      // rather than matching rootView itself.
      AppCompatImageView changePasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBack == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.changePasswordConfirmCodeIL;
      TextInputLayout changePasswordConfirmCodeIL = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmCodeIL == null) {
        break missingId;
      }

      id = R.id.changePasswordET;
      TextInputEditText changePasswordET = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordET == null) {
        break missingId;
      }

      id = R.id.changePasswordETOld;
      TextInputEditText changePasswordETOld = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordETOld == null) {
        break missingId;
      }

      id = R.id.changePasswordIL;
      TextInputLayout changePasswordIL = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordIL == null) {
        break missingId;
      }

      id = R.id.changePasswordOld;
      TextInputLayout changePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOld == null) {
        break missingId;
      }

      id = R.id.confirmCodeET;
      TextInputEditText confirmCodeET = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeET == null) {
        break missingId;
      }

      id = R.id.confirmPasswordET;
      TextInputEditText confirmPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordET == null) {
        break missingId;
      }

      id = R.id.confirmPasswordIL;
      TextInputLayout confirmPasswordIL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIL == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.reSendCodeTV;
      AppCompatTextView reSendCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (reSendCodeTV == null) {
        break missingId;
      }

      id = R.id.text12;
      AppCompatTextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast makes the root's type a
      // precondition, and a non-ConstraintLayout root throws ClassCastException here.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, changePasswordBack,
          changePasswordBtn, changePasswordConfirmCodeIL, changePasswordET, changePasswordETOld,
          changePasswordIL, changePasswordOld, confirmCodeET, confirmPasswordET, confirmPasswordIL,
          constraintLayout, passwordHint, reSendCodeTV, text12);
    }
    // If changePasswordIL were missing, the five lookups before it succeed, id holds
    // R.id.changePasswordIL, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
