/*
 * Holds typed references to the five required children of the item_correction_word_header layout,
 * whose root is a CardView. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view to bind. Both paths end in bind, which resolves the children in
 * a fixed order and returns an instance only when all are present. Fields are final and set once
 * in the private constructor, so an instance never points at a different view tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ItemCorrectionWordHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  @NonNull
  public final Button buttonCorrection;

  @NonNull
  public final ImageView leftArrowShape;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textViewWrong;

  private ItemCorrectionWordHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnConfirmPayment, @NonNull Button buttonCorrection,
      @NonNull ImageView leftArrowShape, @NonNull TextView textType,
      @NonNull TextView textViewWrong) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.buttonCorrection = buttonCorrection;
    this.leftArrowShape = leftArrowShape;
    this.textType = textType;
    this.textViewWrong = textViewWrong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrectionWordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorrectionWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so the returned binding is the same
    // whichever path is used. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_correction_word_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrectionWordHeaderBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order. If both btnConfirmPayment and textType are absent, the
    // message names btnConfirmPayment, the first one tried.
    missingId: {
      id = R.id.btnConfirmPayment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.buttonCorrection;
      Button buttonCorrection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorrection == null) {
        break missingId;
      }

      id = R.id.leftArrowShape;
      ImageView leftArrowShape = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowShape == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textViewWrong;
      TextView textViewWrong = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrong == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind is given a root of another type,
      // even when all children were found.
      return new ItemCorrectionWordHeaderBinding((CardView) rootView, btnConfirmPayment,
          buttonCorrection, leftArrowShape, textType, textViewWrong);
    }
    // Reached only through break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
