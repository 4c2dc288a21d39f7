/*
 * Defines the data-binding surface of home_services_item: the free and paid status images, looked
 * up by id, and a bindable PaymentServiceItem. The implementation's setService stores the item,
 * marks it dirty and requests a rebind. On the next pass, executeBindings writes the item's
 * service name into the text view. The inflate and bind overloads go through ViewDataBinding with
 * R.layout.home_services_item, using the default component unless one is given.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem;

/**
 * Data-binding base for R.layout.home_services_item: a service name bound from mService and the
 * free and paid status images, which the adapter sets itself.
 */
public abstract class HomeServicesItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id freeServiceItemStatusImg. No binding pass
   * writes to it.
   */
  @NonNull
  public final AppCompatImageView freeServiceItemStatusImg;

  @NonNull
  public final AppCompatImageView paidServiceItemStatusImg;

  /**
   * Written only by setService. The Impl then calls notifyPropertyChanged with id 2 so that
   * observers see the change.
   */
  @Bindable
  protected PaymentServiceItem mService;

  /**
   * The images are taken in this order; the Impl passes slots 2 and 3.
   */
  protected HomeServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView freeServiceItemStatusImg, AppCompatImageView paidServiceItemStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeServiceItemStatusImg = freeServiceItemStatusImg;
    this.paidServiceItemStatusImg = paidServiceItemStatusImg;
  }

  /**
   * Setting null is allowed: the next pass passes null text to the name view.
   */
  public abstract void setService(@Nullable PaymentServiceItem service);

  @Nullable
  public PaymentServiceItem getService() {
    return mService;
  }

  @NonNull
  public static HomeServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<HomeServicesItemBinding>inflateInternal(inflater, R.layout.home_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the root, as a list adapter does for its row.
    return ViewDataBinding.<HomeServicesItemBinding>inflateInternal(inflater, R.layout.home_services_item, null, false, component);
  }

  public static HomeServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a home_services_item root.
    return (HomeServicesItemBinding)bind(component, view, R.layout.home_services_item);
  }
}
