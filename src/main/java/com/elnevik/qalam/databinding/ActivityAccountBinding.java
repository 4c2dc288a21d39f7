/*
 * Binds the seventeen id-bearing views of the activity_account layout to typed fields, so the
 * account screen can set text and listeners without doing its own lookups. inflate() builds the
 * layout and passes its root to bind(). bind() looks up each view in declaration order and stops
 * at the first one that is missing. Only if all seventeen are present does it create the binding
 * through the private constructor. After that, every public field is non-null and final, so a
 * binding's views never change for the life of the object.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * This is the same object passed to bind(), cast to ConstraintLayout. getRoot() hands it back
   * for use in setContentView or a parent view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEmailTv;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The field holds a LinearLayout, which matches the type its lookup in bind() asks for. Any
   * change to this view's class in the layout must be made here and in bind() together.
   */
  @NonNull
  public final LinearLayout constraintLayout1;

  /**
   * Typed as plain View, so any view class placed under this id is accepted by bind().
   */
  @NonNull
  public final View div;

  @NonNull
  public final AppCompatTextView personalInfoSubHeader;

  @NonNull
  public final ConstraintLayout personalInfoSubLayout;

  @NonNull
  public final AppCompatTextView personalInfoSubType;

  @NonNull
  public final AppCompatImageView profileBackIcon;

  @NonNull
  public final ConstraintLayout profileInfoChangePassword;

  @NonNull
  public final ConstraintLayout profileInfoLogOut;

  @NonNull
  public final AppCompatTextView profileServiceTV;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * The constructor is private so bind() is the only way to get a binding. That guarantees each
   * argument has already passed a null check.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEmailTv, @NonNull TextView accountNameTv,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout1, @NonNull View div,
      @NonNull AppCompatTextView personalInfoSubHeader,
      @NonNull ConstraintLayout personalInfoSubLayout,
      @NonNull AppCompatTextView personalInfoSubType, @NonNull AppCompatImageView profileBackIcon,
      @NonNull ConstraintLayout profileInfoChangePassword,
      @NonNull ConstraintLayout profileInfoLogOut, @NonNull AppCompatTextView profileServiceTV,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.accountEmailTv = accountEmailTv;
    this.accountNameTv = accountNameTv;
    this.appCompatImageView = appCompatImageView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.div = div;
    this.personalInfoSubHeader = personalInfoSubHeader;
    this.personalInfoSubLayout = personalInfoSubLayout;
    this.personalInfoSubType = personalInfoSubType;
    this.profileBackIcon = profileBackIcon;
    this.profileInfoChangePassword = profileInfoChangePassword;
    this.profileInfoLogOut = profileInfoLogOut;
    this.profileServiceTV = profileServiceTV;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * Returns the layout root rather than any child, which is what ViewBinding callers expect to
   * attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attaching. The root element's layout parameters are
   * therefore ignored until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. If attachToParent is true, attaching happens on the
    // next lines instead, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. That order decides which id is reported when
      // several views are missing.
      id = R.id.accountEmailTv;
      TextView accountEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTv == null) {
        break missingId;
      }

      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      // The lookup's generic return type is taken from this variable. If the view under
      // R.id.constraintLayout1 is not a LinearLayout, the assignment throws ClassCastException
      // rather than breaking out of the block.
      LinearLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.personalInfoSubHeader;
      AppCompatTextView personalInfoSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSubHeader == null) {
        break missingId;
      }

      id = R.id.personalInfoSubLayout;
      ConstraintLayout personalInfoSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSubLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoSubType;
      AppCompatTextView personalInfoSubType = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSubType == null) {
        break missingId;
      }

      id = R.id.profileBackIcon;
      AppCompatImageView profileBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBackIcon == null) {
        break missingId;
      }

      id = R.id.profileInfoChangePassword;
      ConstraintLayout profileInfoChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoChangePassword == null) {
        break missingId;
      }

      id = R.id.profileInfoLogOut;
      ConstraintLayout profileInfoLogOut = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLogOut == null) {
        break missingId;
      }

      id = R.id.profileServiceTV;
      AppCompatTextView profileServiceTV = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceTV == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, accountEmailTv, accountNameTv,
          appCompatImageView, constraintLayout, constraintLayout1, div, personalInfoSubHeader,
          personalInfoSubLayout, personalInfoSubType, profileBackIcon, profileInfoChangePassword,
          profileInfoLogOut, profileServiceTV, textView10, textView8, view, view3);
    }
    // Example: if every view up to profileServiceTV exists but textView10 does not, the first
    // thirteen checks pass and id is R.id.textView10 at the break. The exception names textView10
    // even if textView8, view or view3 are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
