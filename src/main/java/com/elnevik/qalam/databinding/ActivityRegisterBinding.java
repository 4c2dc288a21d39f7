/*
 * Binds the first registration screen's layout, R.layout.activity_register, to typed references.
 * It covers eleven required children, including an email TextInputEditText, its TextInputLayout
 * and a check-email button. Either inflate method ends in bind, which looks each child up by id in
 * a fixed order, stops at the first one not found and throws a NullPointerException naming it.
 * Only bind calls the private constructor, so every field of a returned instance refers to a view
 * found under the same root.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The same object passed to bind, typed as ConstraintLayout so getRoot can return that type.
   */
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
  public final Button registerCheckEmailBtn;

  /**
   * The edit text and its TextInputLayout below are separate fields, and both are required, so a
   * layout holding only one of them fails bind.
   */
  @NonNull
  public final TextInputEditText registerEmailET;

  @NonNull
  public final TextInputLayout registerEmailIL;

  @NonNull
  public final AppCompatTextView registerHeaderTV;

  @NonNull
  public final LinearLayout registerLogin;

  @NonNull
  public final AppCompatTextView teemsOfUseTv;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null here and is
   * stored without further checks.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView RegHint, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull ConstraintLayout gradiantBackGround, @NonNull AppCompatTextView privacyPolicyTv,
      @NonNull AppCompatImageView registerBackIcon, @NonNull Button registerCheckEmailBtn,
      @NonNull TextInputEditText registerEmailET, @NonNull TextInputLayout registerEmailIL,
      @NonNull AppCompatTextView registerHeaderTV, @NonNull LinearLayout registerLogin,
      @NonNull AppCompatTextView teemsOfUseTv) {
    this.rootView = rootView;
    this.RegHint = RegHint;
    this.appCompatImageView4 = appCompatImageView4;
    this.gradiantBackGround = gradiantBackGround;
    this.privacyPolicyTv = privacyPolicyTv;
    this.registerBackIcon = registerBackIcon;
    this.registerCheckEmailBtn = registerCheckEmailBtn;
    this.registerEmailET = registerEmailET;
    this.registerEmailIL = registerEmailIL;
    this.registerHeaderTV = registerHeaderTV;
    this.registerLogin = registerLogin;
    this.teemsOfUseTv = teemsOfUseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent to supply layout params and no attachment.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent.
    // Attachment is done by hand below, before bind.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in the order the fields are declared, and the first null one breaks out
    // with id naming it. For example, if registerEmailET is missing, the six earlier lookups
    // succeed and the error names registerEmailET's resource.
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

      id = R.id.registerCheckEmailBtn;
      Button registerCheckEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckEmailBtn == null) {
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

      id = R.id.registerHeaderTV;
      AppCompatTextView registerHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (registerHeaderTV == null) {
        break missingId;
      }

      id = R.id.registerLogin;
      LinearLayout registerLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.teemsOfUseTv;
      AppCompatTextView teemsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (teemsOfUseTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, RegHint, appCompatImageView4,
          gradiantBackGround, privacyPolicyTv, registerBackIcon, registerCheckEmailBtn,
          registerEmailET, registerEmailIL, registerHeaderTV, registerLogin, teemsOfUseTv);
    }
    // This is reached only by a break, so id holds the missing view's id when its name is
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
