/*
 * Binds the activity_add_dic_word layout to typed fields: an input field, a button, a back icon, a
 * text view and a nested ConstraintLayout, so the add-word screen can use them directly. inflate()
 * builds the layout and passes its root to bind(). bind() checks the five views in order and
 * reports the first missing id. If all are present, it creates the binding through the private
 * constructor. All public fields are final and non-null once the binding exists.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivityAddDicWordBinding implements ViewBinding {
  /**
   * getRoot() returns this view. It is the object bind() received, so it is a ConstraintLayout
   * only if the layout's top element is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToDictionaryBtn;

  @NonNull
  public final EditText addToDictionaryET;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView dictionaryBackIcon;

  @NonNull
  public final TextView text12;

  /**
   * The constructor is private so every instance comes from bind() with all five views already
   * found.
   */
  private ActivityAddDicWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToDictionaryBtn, @NonNull EditText addToDictionaryET,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView dictionaryBackIcon,
      @NonNull TextView text12) {
    this.rootView = rootView;
    this.addToDictionaryBtn = addToDictionaryBtn;
    this.addToDictionaryET = addToDictionaryET;
    this.constraintLayout = constraintLayout;
    this.dictionaryBackIcon = dictionaryBackIcon;
    this.text12 = text12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout parameters are not applied at inflation time.
   */
  @NonNull
  public static ActivityAddDicWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method adds the root to it
   * directly.
   */
  @NonNull
  public static ActivityAddDicWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout parameters resolve against the
    // parent. Adding the view to the parent is then left to the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_add_dic_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDicWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addToDictionaryBtn;
      Button addToDictionaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToDictionaryBtn == null) {
        break missingId;
      }

      id = R.id.addToDictionaryET;
      // The variable's declared type drives the generic lookup. If the view under this id is not
      // an EditText, the assignment throws ClassCastException instead of breaking out with a
      // missing-view error.
      EditText addToDictionaryET = ViewBindings.findChildViewById(rootView, id);
      if (addToDictionaryET == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dictionaryBackIcon;
      AppCompatImageView dictionaryBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryBackIcon == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null. The root cast assumes a
      // ConstraintLayout at the top of the layout.
      return new ActivityAddDicWordBinding((ConstraintLayout) rootView, addToDictionaryBtn,
          addToDictionaryET, constraintLayout, dictionaryBackIcon, text12);
    }
    // Example: if addToDictionaryBtn is found but addToDictionaryET is missing, the break happens
    // with id set to R.id.addToDictionaryET. The message reports that id's resource name, and no
    // later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
