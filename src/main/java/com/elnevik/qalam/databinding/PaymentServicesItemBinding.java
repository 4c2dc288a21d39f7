/*
 * Declares the data-binding contract for the payment_services_item layout: two public views plus a
 * bindable PaymentServiceItem that the subclasses push into the text view. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete subclass registered for the
 * layout. The forms without a component use DataBindingUtil's default component. setService is
 * abstract so each subclass can record the change and schedule a rebind, while getService just
 * reads mService.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem;

public abstract class PaymentServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView paidServiceItemStatusImg;

  @NonNull
  public final AppCompatTextView serviceItemStatusTV;

  /**
   * Holds the last value passed to setService. Null is allowed, and the subclasses in this
   * document then set the text view to null text.
   */
  @Bindable
  protected PaymentServiceItem mService;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclasses here pass zero, since their
   * onFieldChange observes nothing.
   */
  protected PaymentServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView paidServiceItemStatusImg, AppCompatTextView serviceItemStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidServiceItemStatusImg = paidServiceItemStatusImg;
    this.serviceItemStatusTV = serviceItemStatusTV;
  }

  public abstract void setService(@Nullable PaymentServiceItem Service);

  @Nullable
  public PaymentServiceItem getService() {
    return mService;
  }

  @NonNull
  public static PaymentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so inflateInternal does any adding to root itself, unlike the
    // view-binding classes that inflate detached and add separately.
    return ViewDataBinding.<PaymentServicesItemBinding>inflateInternal(inflater, R.layout.payment_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up once per call and passed to the deprecated overload,
    // which does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentServicesItemBinding>inflateInternal(inflater, R.layout.payment_services_item, null, false, component);
  }

  public static PaymentServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static method, given the layout ID so it can
    // build the matching binding. Its result is cast to this type.
    return (PaymentServicesItemBinding)bind(component, view, R.layout.payment_services_item);
  }
}
