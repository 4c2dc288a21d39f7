/*
 * Declares the typed fields for the fragment_stepper layout on top of the data binding base class:
 * a pager, its tab strip, next and prev buttons, and a container. The concrete subclass is built
 * by the data binding runtime. Each inflate or bind overload ends in a call keyed by
 * R.layout.fragment_stepper, either inflateInternal or the base bind. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.qalam.R;

/**
 * All five view fields are marked NonNull, so every binding built for this layout is expected to
 * supply each of them.
 */
public abstract class FragmentStepperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialButton prev;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewPagerTab;

  /**
   * _localFieldCount is passed on to the base class as the number of observable slots; the view
   * arguments are stored unchanged.
   */
  protected FragmentStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, MaterialButton next, MaterialButton prev, ViewPager2 viewPager,
      TabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.next = next;
    this.prev = prev;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static FragmentStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the inflated view; root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.<FragmentStepperBinding>inflateInternal(inflater, R.layout.fragment_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root.
    return ViewDataBinding.<FragmentStepperBinding>inflateInternal(inflater, R.layout.fragment_stepper, null, false, component);
  }

  public static FragmentStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view, so the cast exposes the typed pager,
    // tab and button fields.
    return (FragmentStepperBinding)bind(component, view, R.layout.fragment_stepper);
  }
}
