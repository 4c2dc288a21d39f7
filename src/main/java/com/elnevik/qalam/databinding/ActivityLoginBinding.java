/*
 * Keeps typed references to the views of the activity_login layout, rooted at a ConstraintLayout.
 * inflate creates the tree and always ends in bind. bind fetches eleven children by id in order
 * and throws with the first absent id's resource name; otherwise it passes them all to the private
 * constructor. Two fields are plain View, so the layout may use any widget class for them.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind fills it by casting the passed view, not by a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final ConstraintLayout gradiantBackGround;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView loginBackIcon;

  /**
   * Typed as plain View, so callers get only View methods; no cast happens at bind time, and any
   * view class under this id passes.
   */
  @NonNull
  public final View loginByEmailTxt;

  @NonNull
  public final View loginCreateAccount;

  @NonNull
  public final AppCompatTextView loginHint;

  @NonNull
  public final AppCompatTextView loginViaFacebook;

  @NonNull
  public final AppCompatTextView loginViaGoogle;

  @NonNull
  public final AppCompatTextView privacyPolicyTv;

  @NonNull
  public final AppCompatTextView teemsOfUseTv;

  /**
   * Called only from bind once all eleven lookups have come back non-null; it stores each
   * reference unchanged and checks nothing.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull ConstraintLayout gradiantBackGround, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView loginBackIcon, @NonNull View loginByEmailTxt,
      @NonNull View loginCreateAccount, @NonNull AppCompatTextView loginHint,
      @NonNull AppCompatTextView loginViaFacebook, @NonNull AppCompatTextView loginViaGoogle,
      @NonNull AppCompatTextView privacyPolicyTv, @NonNull AppCompatTextView teemsOfUseTv) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.gradiantBackGround = gradiantBackGround;
    this.linearLayout = linearLayout;
    this.loginBackIcon = loginBackIcon;
    this.loginByEmailTxt = loginByEmailTxt;
    this.loginCreateAccount = loginCreateAccount;
    this.loginHint = loginHint;
    this.loginViaFacebook = loginViaFacebook;
    this.loginViaGoogle = loginViaGoogle;
    this.privacyPolicyTv = privacyPolicyTv;
    this.teemsOfUseTv = teemsOfUseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the layout's own root comes back and bind can cast it. parent
   * only supplies layout params, and must be non-null when attachToParent is true, for addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast comes only in the final return, so a wrong
   * root type surfaces after every lookup has passed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; for example, with
    // loginHint missing, id = R.id.loginHint and the four lookups after it never run.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loginBackIcon;
      AppCompatImageView loginBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginBackIcon == null) {
        break missingId;
      }

      // A plain View lookup: the only check is that some view under the root has this id.
      id = R.id.loginByEmailTxt;
      View loginByEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginByEmailTxt == null) {
        break missingId;
      }

      id = R.id.loginCreateAccount;
      View loginCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccount == null) {
        break missingId;
      }

      id = R.id.loginHint;
      AppCompatTextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.loginViaFacebook;
      AppCompatTextView loginViaFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginViaFacebook == null) {
        break missingId;
      }

      id = R.id.loginViaGoogle;
      AppCompatTextView loginViaGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginViaGoogle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      AppCompatTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.teemsOfUseTv;
      AppCompatTextView teemsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (teemsOfUseTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so a swap
      // would still compile and bind the wrong views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appCompatImageView4,
          gradiantBackGround, linearLayout, loginBackIcon, loginByEmailTxt, loginCreateAccount,
          loginHint, loginViaFacebook, loginViaGoogle, privacyPolicyTv, teemsOfUseTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
