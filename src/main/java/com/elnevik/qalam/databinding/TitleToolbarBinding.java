/*
 * Binds the title toolbar layout to a data-binding object that exposes the layout's back-arrow
 * image, its title text view and a bindable title string. Callers get an instance in one of two
 * ways: the inflate overloads build the layout, and bind wraps a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil's default component. setTitle is
 * abstract, so a subclass decides how the stored title reaches the views, while getTitle only
 * reads the field back.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

@SuppressWarnings("unchecked")
public abstract class TitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewToolbarBackArrow;

  @NonNull
  public final TextView appCompatToolbarTitle;

  @Bindable
  protected String mTitle;

  protected TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageViewToolbarBackArrow, TextView appCompatToolbarTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewToolbarBackArrow = appCompatImageViewToolbarBackArrow;
    this.appCompatToolbarTitle = appCompatToolbarTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the inflated layout is added to root.
    return ViewDataBinding.<TitleToolbarBinding>inflateInternal(inflater, R.layout.title_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that has no parent layout parameters.
    return ViewDataBinding.<TitleToolbarBinding>inflateInternal(inflater, R.layout.title_toolbar, null, false, component);
  }

  @NonNull
  public static TitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against the title toolbar layout id, and the result is cast to this
    // binding type.
    return (TitleToolbarBinding)bind(component, view, R.layout.title_toolbar);
  }
}
