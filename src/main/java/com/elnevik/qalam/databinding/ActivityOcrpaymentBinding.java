/*
 * Binds the OCR payment screen: its root ConstraintLayout, the payment button and the back icon.
 * Both inflate overloads end in bind, which looks up each view by id and throws, naming the id, if
 * either one is missing.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * Binding for activity_ocrpayment. Both child views are required.
 */
public final class ActivityOcrpaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPaymentOCR;

  @NonNull
  public final AppCompatImageView paymentBackIcon;

  /**
   * Reached only from bind, once both views are known to exist.
   */
  private ActivityOcrpaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaymentOCR, @NonNull AppCompatImageView paymentBackIcon) {
    this.rootView = rootView;
    this.btnPaymentOCR = btnPaymentOCR;
    this.paymentBackIcon = paymentBackIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method decides about attaching; passing the parent still
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_ocrpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrpaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the break path can report which view was absent: with both
    // missing, btnPaymentOCR is named.
    missingId: {
      id = R.id.btnPaymentOCR;
      Button btnPaymentOCR = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOCR == null) {
        break missingId;
      }

      id = R.id.paymentBackIcon;
      AppCompatImageView paymentBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackIcon == null) {
        break missingId;
      }

      // The root is assumed to be the layout's ConstraintLayout; any other root type makes this
      // cast throw.
      return new ActivityOcrpaymentBinding((ConstraintLayout) rootView, btnPaymentOCR,
          paymentBackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
