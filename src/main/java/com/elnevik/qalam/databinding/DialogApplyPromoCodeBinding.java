/*
 * Declares the data-binding contract for dialog_apply_promo_code: four AppCompat views and a
 * bindable PaymentViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID. The data-binding runtime supplies
 * the concrete subclass that fills the fields and implements setViewModel. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking forms.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel;

public abstract class DialogApplyPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appCompatEditTextPromoCodeValue;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatTextView textViewPromoCodeBody;

  /**
   * Holds the value last stored by the subclass's setViewModel; getViewModel returns it, and it is
   * null before any set.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  protected DialogApplyPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText appCompatEditTextPromoCodeValue, AppCompatButton applyBtn,
      AppCompatButton cancelBtn, AppCompatTextView textViewPromoCodeBody) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditTextPromoCodeValue = appCompatEditTextPromoCodeValue;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.textViewPromoCodeBody = textViewPromoCodeBody;
  }

  /**
   * Concrete subclasses store the view model in mViewModel; whether they also schedule a rebind
   * depends on their own code.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_apply_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false builds the view detached, without layout params from a
    // parent.
    return ViewDataBinding.<DialogApplyPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_apply_promo_code, null, false, component);
  }

  @NonNull
  public static DialogApplyPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_apply_promo_code; the layout ID tells the
    // runtime which binding to create for it.
    return (DialogApplyPromoCodeBinding)bind(component, view, R.layout.dialog_apply_promo_code);
  }
}
