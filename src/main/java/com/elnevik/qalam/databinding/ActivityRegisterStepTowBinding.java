/*
 * Binds the second registration step's layout, R.layout.activity_register_step_tow, to fourteen
 * required child views. These include text fields for email, first name and last name, each with
 * its TextInputLayout, plus a register button and several text views. bind resolves them by id one
 * by one in declared order and hands them to the private constructor. The first one not found
 * stops binding with a NullPointerException carrying that id's resource name. Both inflate methods
 * delegate to bind, so no instance is created with a missing view.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public final class ActivityRegisterStepTowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView RegHint;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final ConstraintLayout gradiantBackGround;

  @NonNull
  public final AppCompatTextView privacyPolicyTv;

  @NonNull
  public final AppCompatImageView registerBackIcon;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextInputEditText registerEmailET;

  @NonNull
  public final TextInputLayout registerEmailIL;

  /**
   * First-name input. Like the email and last-name pairs, the edit text and its layout are
   * separate fields, each required by bind.
   */
  @NonNull
  public final TextInputEditText registerFNameET;

  @NonNull
  public final TextInputLayout registerFNameIL;

  @NonNull
  public final AppCompatTextView registerHeaderTV;

  @NonNull
  public final TextInputEditText registerLNameET;

  @NonNull
  public final TextInputLayout registerLNameIL;

  @NonNull
  public final AppCompatTextView teemsOfUseTv;

  /**
   * Takes the root plus fourteen views in field order; bind is its only caller and passes each
   * view after its null check.
   */
  private ActivityRegisterStepTowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView RegHint, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull ConstraintLayout gradiantBackGround, @NonNull AppCompatTextView privacyPolicyTv,
      @NonNull AppCompatImageView registerBackIcon, @NonNull Button registerBtn,
      @NonNull TextInputEditText registerEmailET, @NonNull TextInputLayout registerEmailIL,
      @NonNull TextInputEditText registerFNameET, @NonNull TextInputLayout registerFNameIL,
      @NonNull AppCompatTextView registerHeaderTV, @NonNull TextInputEditText registerLNameET,
      @NonNull TextInputLayout registerLNameIL, @NonNull AppCompatTextView teemsOfUseTv) {
    this.rootView = rootView;
    this.RegHint = RegHint;
    this.appCompatImageView4 = appCompatImageView4;
    this.gradiantBackGround = gradiantBackGround;
    this.privacyPolicyTv = privacyPolicyTv;
    this.registerBackIcon = registerBackIcon;
    this.registerBtn = registerBtn;
    this.registerEmailET = registerEmailET;
    this.registerEmailIL = registerEmailIL;
    this.registerFNameET = registerFNameET;
    this.registerFNameIL = registerFNameIL;
    this.registerHeaderTV = registerHeaderTV;
    this.registerLNameET = registerLNameET;
    this.registerLNameIL = registerLNameIL;
    this.teemsOfUseTv = teemsOfUseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ActivityRegisterStepTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStepTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, the returned view is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_step_tow, parent, false);
    // attachToParent true requires a non-null parent, and the view is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStepTowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If registerLNameET is missing, eleven lookups succeed first, then id is set to
    // R.id.registerLNameET and the block breaks. The message names registerLNameET, and
    // registerLNameIL and teemsOfUseTv are never checked.
    missingId: {
      id = R.id.RegHint;
      AppCompatTextView RegHint = ViewBindings.findChildViewById(rootView, id);
      if (RegHint == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.gradiantBackGround;
      ConstraintLayout gradiantBackGround = ViewBindings.findChildViewById(rootView, id);
      if (gradiantBackGround == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      AppCompatTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.registerBackIcon;
      AppCompatImageView registerBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerBackIcon == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registerEmailET;
      TextInputEditText registerEmailET = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailET == null) {
        break missingId;
      }

      id = R.id.registerEmailIL;
      TextInputLayout registerEmailIL = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailIL == null) {
        break missingId;
      }

      id = R.id.registerFNameET;
      TextInputEditText registerFNameET = ViewBindings.findChildViewById(rootView, id);
      if (registerFNameET == null) {
        break missingId;
      }

      id = R.id.registerFNameIL;
      TextInputLayout registerFNameIL = ViewBindings.findChildViewById(rootView, id);
      if (registerFNameIL == null) {
        break missingId;
      }

      id = R.id.registerHeaderTV;
      AppCompatTextView registerHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (registerHeaderTV == null) {
        break missingId;
      }

      id = R.id.registerLNameET;
      TextInputEditText registerLNameET = ViewBindings.findChildViewById(rootView, id);
      if (registerLNameET == null) {
        break missingId;
      }

      id = R.id.registerLNameIL;
      TextInputLayout registerLNameIL = ViewBindings.findChildViewById(rootView, id);
      if (registerLNameIL == null) {
        break missingId;
      }

      id = R.id.teemsOfUseTv;
      AppCompatTextView teemsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (teemsOfUseTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. A different root type throws a
      // ClassCastException only after all fourteen lookups pass.
      return new ActivityRegisterStepTowBinding((ConstraintLayout) rootView, RegHint,
          appCompatImageView4, gradiantBackGround, privacyPolicyTv, registerBackIcon, registerBtn,
          registerEmailET, registerEmailIL, registerFNameET, registerFNameIL, registerHeaderTV,
          registerLNameET, registerLNameIL, teemsOfUseTv);
    }
    // getResourceName converts the stored id to package:type/entry text; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
