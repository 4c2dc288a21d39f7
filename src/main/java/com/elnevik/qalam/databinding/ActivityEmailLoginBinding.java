/*
 * Binds the views of the email login layout to final typed fields. Both inflate methods end in
 * bind, which looks up each required child in a fixed order. At the first absent one it breaks out
 * and throws a NullPointerException naming its ID; otherwise it passes every view to the private
 * constructor. Unlike the editor binding, the root is cast to ConstraintLayout only after all
 * lookups, and no separate field refers to it besides rootView.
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

/**
 * Instances come only from bind, so each public field is non-null on any returned binding.
 */
public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final ConstraintLayout gradiantBackGround;

  @NonNull
  public final AppCompatImageView loginBackIcon;

  @NonNull
  public final Button loginByEmailBtn;

  @NonNull
  public final LinearLayout loginCreateAccount;

  @NonNull
  public final TextInputEditText loginEmailET;

  @NonNull
  public final TextInputLayout loginEmailIL;

  @NonNull
  public final AppCompatTextView loginForgetPasswordTV;

  @NonNull
  public final AppCompatTextView loginHint;

  @NonNull
  public final TextInputEditText loginPasswordET;

  @NonNull
  public final TextInputLayout loginPasswordIL;

  private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull ConstraintLayout gradiantBackGround, @NonNull AppCompatImageView loginBackIcon,
      @NonNull Button loginByEmailBtn, @NonNull LinearLayout loginCreateAccount,
      @NonNull TextInputEditText loginEmailET, @NonNull TextInputLayout loginEmailIL,
      @NonNull AppCompatTextView loginForgetPasswordTV, @NonNull AppCompatTextView loginHint,
      @NonNull TextInputEditText loginPasswordET, @NonNull TextInputLayout loginPasswordIL) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.gradiantBackGround = gradiantBackGround;
    this.loginBackIcon = loginBackIcon;
    this.loginByEmailBtn = loginByEmailBtn;
    this.loginCreateAccount = loginCreateAccount;
    this.loginEmailET = loginEmailET;
    this.loginEmailIL = loginEmailIL;
    this.loginForgetPasswordTV = loginForgetPasswordTV;
    this.loginHint = loginHint;
    this.loginPasswordET = loginPasswordET;
    this.loginPasswordIL = loginPasswordIL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflation always passes false, so the layout root, not parent, reaches bind.
   */
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at the return, so a missing child is reported by ID before a root of the
   * wrong type could raise ClassCastException.
   */
  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the lines after this block and skips construction; id is set
    // before each lookup so it names the one that failed.
    missingId: {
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

      id = R.id.loginBackIcon;
      AppCompatImageView loginBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginBackIcon == null) {
        break missingId;
      }

      id = R.id.loginByEmailBtn;
      Button loginByEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginByEmailBtn == null) {
        break missingId;
      }

      id = R.id.loginCreateAccount;
      LinearLayout loginCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccount == null) {
        break missingId;
      }

      // The text field and its layout are looked up separately; loginEmailIL comes after
      // loginEmailET, so if both were absent only loginEmailET is reported.
      id = R.id.loginEmailET;
      TextInputEditText loginEmailET = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailET == null) {
        break missingId;
      }

      id = R.id.loginEmailIL;
      TextInputLayout loginEmailIL = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailIL == null) {
        break missingId;
      }

      id = R.id.loginForgetPasswordTV;
      AppCompatTextView loginForgetPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPasswordTV == null) {
        break missingId;
      }

      id = R.id.loginHint;
      AppCompatTextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.loginPasswordET;
      TextInputEditText loginPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordET == null) {
        break missingId;
      }

      id = R.id.loginPasswordIL;
      TextInputLayout loginPasswordIL = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordIL == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; this is the first point where rootView is
      // cast to ConstraintLayout.
      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, appCompatImageView4,
          gradiantBackGround, loginBackIcon, loginByEmailBtn, loginCreateAccount, loginEmailET,
          loginEmailIL, loginForgetPasswordTV, loginHint, loginPasswordET, loginPasswordIL);
    }
    // The id variable still holds the ID of the lookup that broke out, so the message names that
    // view, for example "com.elnevik.qalam:id/loginEmailET".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the failure reaches whoever called bind or either inflate
    // method without any declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
