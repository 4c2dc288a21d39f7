/*
 * Binds the OCR screen's root ConstraintLayout and its five child views. inflate builds the layout
 * and hands it to bind, which finds each child by id and builds the binding only when all of them
 * are present. Both entry points end in bind, so a layout that lacks a view fails at once, with
 * that id's name, rather than later at first use.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * Binding for activity_ocr_activity. All five child views are required.
 */
public final class ActivityOcrActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button paymentForOCR;

  @NonNull
  public final TextView picCamera;

  @NonNull
  public final TextView pickDocumentFile;

  @NonNull
  public final TextView pickImage;

  @NonNull
  public final TextView remainingPageCount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityOcrActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button paymentForOCR, @NonNull TextView picCamera,
      @NonNull TextView pickDocumentFile, @NonNull TextView pickImage,
      @NonNull TextView remainingPageCount) {
    this.rootView = rootView;
    this.paymentForOCR = paymentForOCR;
    this.picCamera = picCamera;
    this.pickDocumentFile = pickDocumentFile;
    this.pickImage = pickImage;
    this.remainingPageCount = remainingPageCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ocr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view in
    // this order.
    missingId: {
      id = R.id.paymentForOCR;
      Button paymentForOCR = ViewBindings.findChildViewById(rootView, id);
      if (paymentForOCR == null) {
        break missingId;
      }

      id = R.id.picCamera;
      TextView picCamera = ViewBindings.findChildViewById(rootView, id);
      if (picCamera == null) {
        break missingId;
      }

      id = R.id.pickDocumentFile;
      TextView pickDocumentFile = ViewBindings.findChildViewById(rootView, id);
      if (pickDocumentFile == null) {
        break missingId;
      }

      id = R.id.pickImage;
      TextView pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.remainingPageCount;
      TextView remainingPageCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingPageCount == null) {
        break missingId;
      }

      return new ActivityOcrActivityBinding((ConstraintLayout) rootView, paymentForOCR, picCamera,
          pickDocumentFile, pickImage, remainingPageCount);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
