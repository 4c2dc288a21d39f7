/*
 * Declares the binding contract for profile_services_item: four public views, including the
 * ConstraintLayout profileServiceRoot, and a bindable ProfileServiceItem held in mService.
 * setService is abstract, left to a subclass that must store the value and refresh the views, and
 * getService returns whatever was last stored. The static inflate and bind forms delegate to
 * ViewDataBinding with either a supplied component or DataBindingUtil's default.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem;

public abstract class ProfileServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView profileServiceImg;

  @NonNull
  public final ConstraintLayout profileServiceRoot;

  @NonNull
  public final AppCompatTextView profileServiceTV;

  /**
   * Null until a subclass's setService stores a value, so getService may return null.
   */
  @Bindable
  protected ProfileServiceItem mService;

  /**
   * The views arrive from the subclass constructor, which resolves them from the inflated tree,
   * and stay fixed for the life of the instance.
   */
  protected ProfileServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView profileServiceImg,
      ConstraintLayout profileServiceRoot, AppCompatTextView profileServiceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.profileServiceImg = profileServiceImg;
    this.profileServiceRoot = profileServiceRoot;
    this.profileServiceTV = profileServiceTV;
  }

  public abstract void setService(@Nullable ProfileServiceItem Service);

  @Nullable
  public ProfileServiceItem getService() {
    return mService;
  }

  @NonNull
  public static ProfileServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, which adds the view to root when it is true.
    return ViewDataBinding.<ProfileServicesItemBinding>inflateInternal(inflater, R.layout.profile_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ProfileServicesItemBinding>inflateInternal(inflater, R.layout.profile_services_item, null, false, component);
  }

  public static ProfileServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding's bind which binding to create for view, and the result
    // is cast to this type.
    return (ProfileServicesItemBinding)bind(component, view, R.layout.profile_services_item);
  }
}
