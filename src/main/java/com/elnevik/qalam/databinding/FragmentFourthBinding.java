/*
 * Binds R.layout.fragment_fourth, so only static helpers to inflate or wrap it are offered. A
 * parent with attachToRoot true receives the new root as a child. The helpers without a component
 * fall back to DataBindingUtil's default component. The returned type is this abstract class,
 * which both the regular and the extra-large subclass extend.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

/**
 * Data-binding base for R.layout.fragment_fourth. The layout has no views with ids and no variables, so the
 * binding holds only its root.
 */
public abstract class FragmentFourthBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields the base watches; each subclass passes 0.
   */
  protected FragmentFourthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding tied to
    // its root.
    return ViewDataBinding.<FragmentFourthBinding>inflateInternal(inflater, R.layout.fragment_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is left detached and its layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentFourthBinding>inflateInternal(inflater, R.layout.fragment_fourth, null, false, component);
  }

  public static FragmentFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_fourth tree for this cast to hold.
    return (FragmentFourthBinding)bind(component, view, R.layout.fragment_fourth);
  }
}
