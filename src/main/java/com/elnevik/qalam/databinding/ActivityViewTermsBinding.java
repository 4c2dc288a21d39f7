/*
 * Binds the activity_view_terms layout. The inflate overloads create the tree, bind finds eight
 * views under its root by id, and the private constructor keeps them with the root as final public
 * fields. The eight are five TextViews, an AppCompatImageView, a Button and a nested
 * ConstraintLayout. bind stops at the first id it cannot find and throws with that id's resource
 * name, so every returned binding has all eight views set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivityViewTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewTermsTitle;

  @NonNull
  public final AppCompatImageView addTermsBackIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView decTermsText;

  @NonNull
  public final Button editTermsBtn;

  @NonNull
  public final TextView faveTeemsText;

  @NonNull
  public final TextView faveTermsTv;

  @NonNull
  public final TextView invalidWordTV;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ActivityViewTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewTermsTitle, @NonNull AppCompatImageView addTermsBackIcon,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView decTermsText,
      @NonNull Button editTermsBtn, @NonNull TextView faveTeemsText, @NonNull TextView faveTermsTv,
      @NonNull TextView invalidWordTV) {
    this.rootView = rootView;
    this.addNewTermsTitle = addNewTermsTitle;
    this.addTermsBackIcon = addTermsBackIcon;
    this.constraintLayout = constraintLayout;
    this.decTermsText = decTermsText;
    this.editTermsBtn = editTermsBtn;
    this.faveTeemsText = faveTeemsText;
    this.faveTermsTv = faveTermsTv;
    this.invalidWordTV = invalidWordTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and its own layout params from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent while leaving the add to
    // the check below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_view_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTermsBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.addNewTermsTitle;
      TextView addNewTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewTermsTitle == null) {
        break missingId;
      }

      id = R.id.addTermsBackIcon;
      AppCompatImageView addTermsBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTermsBackIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.decTermsText;
      TextView decTermsText = ViewBindings.findChildViewById(rootView, id);
      if (decTermsText == null) {
        break missingId;
      }

      id = R.id.editTermsBtn;
      Button editTermsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTermsBtn == null) {
        break missingId;
      }

      // Ids are used exactly as named here and in the layout; faveTeemsText and faveTermsTv are
      // separate views with separate ids.
      id = R.id.faveTeemsText;
      TextView faveTeemsText = ViewBindings.findChildViewById(rootView, id);
      if (faveTeemsText == null) {
        break missingId;
      }

      id = R.id.faveTermsTv;
      TextView faveTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (faveTermsTv == null) {
        break missingId;
      }

      id = R.id.invalidWordTV;
      TextView invalidWordTV = ViewBindings.findChildViewById(rootView, id);
      if (invalidWordTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; rootView must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityViewTermsBinding((ConstraintLayout) rootView, addNewTermsTitle,
          addTermsBackIcon, constraintLayout, decTermsText, editTermsBtn, faveTeemsText,
          faveTermsTv, invalidWordTV);
    }
    // Example: "Missing required view with ID: com.elnevik.qalam:id/editTermsBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
