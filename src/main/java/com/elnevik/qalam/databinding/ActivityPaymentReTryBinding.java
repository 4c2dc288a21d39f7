/*
 * Binds the views of the payment retry screen. One path inflates R.layout.activity_payment_re_try
 * and the other takes an already inflated root, and both end in bind. bind is the only caller of
 * the private constructor, so an instance exists only after all three required children were found
 * under one root. A missing child stops binding with a NullPointerException that names its
 * resource.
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

public final class ActivityPaymentReTryBinding implements ViewBinding {
  /**
   * Root of the layout as cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView rePaymentBackIcon;

  @NonNull
  public final Button reTryPaymentBtn;

  private ActivityPaymentReTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView rePaymentBackIcon,
      @NonNull Button reTryPaymentBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rePaymentBackIcon = rePaymentBackIcon;
    this.reTryPaymentBtn = reTryPaymentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentReTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentReTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params and the returned view
    // stays the layout root. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_re_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentReTryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Lookups run in field order,
    // so if rePaymentBackIcon and reTryPaymentBtn are both absent, only rePaymentBackIcon is
    // reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rePaymentBackIcon;
      AppCompatImageView rePaymentBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rePaymentBackIcon == null) {
        break missingId;
      }

      id = R.id.reTryPaymentBtn;
      Button reTryPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (reTryPaymentBtn == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException after all lookups succeed.
      return new ActivityPaymentReTryBinding((ConstraintLayout) rootView, constraintLayout,
          rePaymentBackIcon, reTryPaymentBtn);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/reTryPaymentBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
