/*
 * Binds the activity_add_new_terms layout to typed view references. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id, in field
 * order. It either returns an instance holding all of them or throws an exception naming the first
 * id it could not find. The instance never changes after construction: callers read the public
 * fields and use getRoot() as the view to display.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * An instance exists only after every lookup in bind has succeeded, so none of the public fields
 * below is ever null.
 */
public final class ActivityAddNewTermsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(); bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails there.
   */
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
  public final AppCompatEditText faveTeemsET;

  @NonNull
  public final TextView faveTeemsText;

  @NonNull
  public final AppCompatEditText invalidWordET;

  @NonNull
  public final Button termsAddNewWord;

  private ActivityAddNewTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewTermsTitle, @NonNull AppCompatImageView addTermsBackIcon,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView decTermsText,
      @NonNull AppCompatEditText faveTeemsET, @NonNull TextView faveTeemsText,
      @NonNull AppCompatEditText invalidWordET, @NonNull Button termsAddNewWord) {
    this.rootView = rootView;
    this.addNewTermsTitle = addNewTermsTitle;
    this.addTermsBackIcon = addTermsBackIcon;
    this.constraintLayout = constraintLayout;
    this.decTermsText = decTermsText;
    this.faveTeemsET = faveTeemsET;
    this.faveTeemsText = faveTeemsText;
    this.invalidWordET = invalidWordET;
    this.termsAddNewWord = termsAddNewWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type, while the attaching itself is done below.
    View root = inflater.inflate(R.layout.activity_add_new_terms, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      id = R.id.faveTeemsET;
      AppCompatEditText faveTeemsET = ViewBindings.findChildViewById(rootView, id);
      if (faveTeemsET == null) {
        break missingId;
      }

      id = R.id.faveTeemsText;
      TextView faveTeemsText = ViewBindings.findChildViewById(rootView, id);
      if (faveTeemsText == null) {
        break missingId;
      }

      id = R.id.invalidWordET;
      AppCompatEditText invalidWordET = ViewBindings.findChildViewById(rootView, id);
      if (invalidWordET == null) {
        break missingId;
      }

      id = R.id.termsAddNewWord;
      Button termsAddNewWord = ViewBindings.findChildViewById(rootView, id);
      if (termsAddNewWord == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAddNewTermsBinding((ConstraintLayout) rootView, addNewTermsTitle,
          addTermsBackIcon, constraintLayout, decTermsText, faveTeemsET, faveTeemsText,
          invalidWordET, termsAddNewWord);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, a layout
    // that has the first six views but lacks invalidWordET stops at that lookup, and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
