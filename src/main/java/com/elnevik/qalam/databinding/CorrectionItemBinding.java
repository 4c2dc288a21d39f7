/*
 * Declares the data-binding contract for the correction_item layout: one button field plus a
 * bindable Suggestion variable named service. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.correction_item, and the data-binding
 * runtime creates the concrete subclass that fills the fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the component-taking forms. Subclasses
 * implement setService to store the value that getService returns.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.models.Suggestion;

public abstract class CorrectionItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCorrection;

  /**
   * Written by the subclass's setService and read by getService; null until a value is set.
   */
  @Bindable
  protected Suggestion mService;

  protected CorrectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCorrection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCorrection = buttonCorrection;
  }

  public abstract void setService(@Nullable Suggestion service);

  @Nullable
  public Suggestion getService() {
    return mService;
  }

  @NonNull
  public static CorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates correction_item and returns its binding; the explicit type argument
    // only fixes the return type.
    return ViewDataBinding.<CorrectionItemBinding>inflateInternal(inflater, R.layout.correction_item, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectionItemBinding>inflateInternal(inflater, R.layout.correction_item, null, false, component);
  }

  @NonNull
  public static CorrectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from correction_item; the layout ID passed along
    // tells the runtime which binding to build.
    return (CorrectionItemBinding)bind(component, view, R.layout.correction_item);
  }
}
