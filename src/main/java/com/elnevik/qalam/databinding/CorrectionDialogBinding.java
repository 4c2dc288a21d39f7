/*
 * Wraps the views of the correction_dialog layout so callers reach each one through a typed final
 * field instead of repeated lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up every required child by ID in a fixed order and hands them all to the
 * private constructor. The first lookup that returns null stops the search and raises an exception
 * naming that ID. Because every field is final and set once, one instance can be kept for as long
 * as the inflated view lives.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class CorrectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCorrection;

  @NonNull
  public final ConstraintLayout cardAddDictionary;

  @NonNull
  public final ConstraintLayout cardIgnoreWord;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewDiscard;

  @NonNull
  public final ImageView leftArrowShape;

  @NonNull
  public final ImageView redCycleShape;

  @NonNull
  public final TextView textViewAddToDictionary;

  @NonNull
  public final TextView textViewDictate;

  @NonNull
  public final TextView textViewDiscard;

  @NonNull
  public final TextView textViewWrong;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  private CorrectionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCorrection,
      @NonNull ConstraintLayout cardAddDictionary, @NonNull ConstraintLayout cardIgnoreWord,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewDiscard,
      @NonNull ImageView leftArrowShape, @NonNull ImageView redCycleShape,
      @NonNull TextView textViewAddToDictionary, @NonNull TextView textViewDictate,
      @NonNull TextView textViewDiscard, @NonNull TextView textViewWrong, @NonNull TextView view2,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.buttonCorrection = buttonCorrection;
    this.cardAddDictionary = cardAddDictionary;
    this.cardIgnoreWord = cardIgnoreWord;
    this.imageView3 = imageView3;
    this.imageViewDiscard = imageViewDiscard;
    this.leftArrowShape = leftArrowShape;
    this.redCycleShape = redCycleShape;
    this.textViewAddToDictionary = textViewAddToDictionary;
    this.textViewDictate = textViewDictate;
    this.textViewDiscard = textViewDiscard;
    this.textViewWrong = textViewWrong;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params come from a container and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so inflate returns the layout's own root, which
    // bind needs; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.correction_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any break leaves this block early; reaching the return at its end means all thirteen
    // children were found.
    missingId: {
      id = R.id.buttonCorrection;
      // The result type is inferred from the local variable, so a view of another class under this
      // ID fails with ClassCastException here rather than reaching the null check.
      Button buttonCorrection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorrection == null) {
        break missingId;
      }

      id = R.id.cardAddDictionary;
      ConstraintLayout cardAddDictionary = ViewBindings.findChildViewById(rootView, id);
      if (cardAddDictionary == null) {
        break missingId;
      }

      id = R.id.cardIgnoreWord;
      ConstraintLayout cardIgnoreWord = ViewBindings.findChildViewById(rootView, id);
      if (cardIgnoreWord == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewDiscard;
      ImageView imageViewDiscard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiscard == null) {
        break missingId;
      }

      id = R.id.leftArrowShape;
      ImageView leftArrowShape = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowShape == null) {
        break missingId;
      }

      id = R.id.redCycleShape;
      ImageView redCycleShape = ViewBindings.findChildViewById(rootView, id);
      if (redCycleShape == null) {
        break missingId;
      }

      id = R.id.textViewAddToDictionary;
      TextView textViewAddToDictionary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddToDictionary == null) {
        break missingId;
      }

      id = R.id.textViewDictate;
      TextView textViewDictate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDictate == null) {
        break missingId;
      }

      id = R.id.textViewDiscard;
      TextView textViewDiscard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscard == null) {
        break missingId;
      }

      id = R.id.textViewWrong;
      TextView textViewWrong = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrong == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException here, only after every lookup has succeeded.
      return new CorrectionDialogBinding((ConstraintLayout) rootView, buttonCorrection,
          cardAddDictionary, cardIgnoreWord, imageView3, imageViewDiscard, leftArrowShape,
          redCycleShape, textViewAddToDictionary, textViewDictate, textViewDiscard, textViewWrong,
          view2, view3);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // textViewWrong breaks out with id at that ID, and the message reports the name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never gets a partial binding: an absent required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
