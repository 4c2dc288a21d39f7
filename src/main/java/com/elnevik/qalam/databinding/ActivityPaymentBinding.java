/*
 * Binds the payment screen's root ConstraintLayout to eleven child views: the confirm button, the
 * monthly and yearly radios, prices and plan cards, icons, an image and a ViewPager. Both inflate
 * overloads funnel into bind, which resolves every view by id before the private constructor runs.
 * A missing view stops binding with a NullPointerException that names its id.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.qalam.R;

/**
 * Binding for activity_payment. All eleven fields are required. The layout also holds indicator,
 * PaymentPacNameTV, pacPriceTV, pacOldPriceTV and packServicesDetails, which the activities look
 * up with findViewById, so they have no field here.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final AppCompatImageView paymentBackIcon;

  @NonNull
  public final AppCompatImageView paymentIssueIcon;

  @NonNull
  public final RadioButton radioMonthly;

  @NonNull
  public final RadioButton radioYearly;

  /**
   * The yearly plan card; sqwq1 is the monthly one.
   */
  @NonNull
  public final ConstraintLayout sqwq;

  @NonNull
  public final ConstraintLayout sqwq1;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Called only from bind, with the views in the same order as the field list.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmPayment, @NonNull ImageView imageView,
      @NonNull TextView monthlyPrice, @NonNull AppCompatImageView paymentBackIcon,
      @NonNull AppCompatImageView paymentIssueIcon, @NonNull RadioButton radioMonthly,
      @NonNull RadioButton radioYearly, @NonNull ConstraintLayout sqwq,
      @NonNull ConstraintLayout sqwq1, @NonNull ViewPager viewpager,
      @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.imageView = imageView;
    this.monthlyPrice = monthlyPrice;
    this.paymentBackIcon = paymentBackIcon;
    this.paymentIssueIcon = paymentIssueIcon;
    this.radioMonthly = radioMonthly;
    this.radioYearly = radioYearly;
    this.sqwq = sqwq;
    this.sqwq1 = sqwq1;
    this.viewpager = viewpager;
    this.yearlyPrice = yearlyPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // The top view of the inflated layout, the one to pass to setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not applied, since there is
    // nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and id is updated before each one, so the
    // break path reports the first absent view: if radioYearly and viewpager are both missing, the
    // message names radioYearly.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      id = R.id.btnConfirmPayment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.paymentBackIcon;
      AppCompatImageView paymentBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackIcon == null) {
        break missingId;
      }

      id = R.id.paymentIssueIcon;
      AppCompatImageView paymentIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssueIcon == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      RadioButton radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      RadioButton radioYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.sqwq;
      ConstraintLayout sqwq = ViewBindings.findChildViewById(rootView, id);
      if (sqwq == null) {
        break missingId;
      }

      id = R.id.sqwq1;
      ConstraintLayout sqwq1 = ViewBindings.findChildViewById(rootView, id);
      if (sqwq1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // The casts are unchecked: the root must be a ConstraintLayout, and each found view must
      // match its declared type, or a ClassCastException follows.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnConfirmPayment, imageView,
          monthlyPrice, paymentBackIcon, paymentIssueIcon, radioMonthly, radioYearly, sqwq, sqwq1,
          viewpager, yearlyPrice);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
