/*
 * Binds the activity_terms layout, whose ten named views include a FloatingActionButton, a Button,
 * a RecyclerView, a TextInputEditText and two ConstraintLayouts besides the root. inflate builds
 * the tree and hands the root to bind. bind resolves each id in turn and calls the private
 * constructor only when all ten are non-null, storing them in final public fields. If any id is
 * absent, bind throws with that id's resource name, so no partly filled binding can be returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevik.qalam.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addToTerms;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Distinct from rootView and from constraintLayout, though all three are ConstraintLayouts; each
   * is looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout emptyTermsLayout;

  @NonNull
  public final TextView sdsdsd;

  @NonNull
  public final Button termsAddNewWord;

  @NonNull
  public final AppCompatImageView termsBackIcon;

  @NonNull
  public final RecyclerView termsRV;

  @NonNull
  public final TextInputEditText termsSearchET;

  @NonNull
  public final TextView textView11;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addToTerms, @NonNull AppCompatImageView appCompatImageView5,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout emptyTermsLayout,
      @NonNull TextView sdsdsd, @NonNull Button termsAddNewWord,
      @NonNull AppCompatImageView termsBackIcon, @NonNull RecyclerView termsRV,
      @NonNull TextInputEditText termsSearchET, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.addToTerms = addToTerms;
    this.appCompatImageView5 = appCompatImageView5;
    this.constraintLayout = constraintLayout;
    this.emptyTermsLayout = emptyTermsLayout;
    this.sdsdsd = sdsdsd;
    this.termsAddNewWord = termsAddNewWord;
    this.termsBackIcon = termsBackIcon;
    this.termsRV = termsRV;
    this.termsSearchET = termsSearchET;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and breaks out, id still names that
    // view.
    int id;
    missingId: {
      // Ids are checked in field order; with several views missing, the error names the first in
      // this sequence, e.g. addToTerms before termsRV.
      id = R.id.addToTerms;
      FloatingActionButton addToTerms = ViewBindings.findChildViewById(rootView, id);
      if (addToTerms == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyTermsLayout;
      ConstraintLayout emptyTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTermsLayout == null) {
        break missingId;
      }

      id = R.id.sdsdsd;
      TextView sdsdsd = ViewBindings.findChildViewById(rootView, id);
      if (sdsdsd == null) {
        break missingId;
      }

      id = R.id.termsAddNewWord;
      Button termsAddNewWord = ViewBindings.findChildViewById(rootView, id);
      if (termsAddNewWord == null) {
        break missingId;
      }

      id = R.id.termsBackIcon;
      AppCompatImageView termsBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsBackIcon == null) {
        break missingId;
      }

      id = R.id.termsRV;
      RecyclerView termsRV = ViewBindings.findChildViewById(rootView, id);
      if (termsRV == null) {
        break missingId;
      }

      id = R.id.termsSearchET;
      // Assigning the generic result to TextInputEditText casts it, so a view with this id but of
      // another class fails with ClassCastException, not the missing-id error.
      TextInputEditText termsSearchET = ViewBindings.findChildViewById(rootView, id);
      if (termsSearchET == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // All ten lookups passed; the root cast requires the inflated root to be a ConstraintLayout.
      return new ActivityTermsBinding((ConstraintLayout) rootView, addToTerms, appCompatImageView5,
          constraintLayout, emptyTermsLayout, sdsdsd, termsAddNewWord, termsBackIcon, termsRV,
          termsSearchET, textView11);
    }
    // Example: a layout without termsRV gives "Missing required view with ID:
    // com.elnevik.qalam:id/termsRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
