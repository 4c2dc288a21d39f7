/*
 * Declares the typed view fields for the fragment_second layout on top of the data binding base
 * class. The concrete subclass is chosen by the data binding runtime from the layout id. Each
 * inflate or bind overload ends in a call keyed by R.layout.fragment_second, either
 * inflateInternal or the base bind, which builds that subclass. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

public abstract class FragmentSecondBinding extends ViewDataBinding {
  /**
   * Marked Nullable because a subclass may pass null for it; FragmentSecondBindingXlargeImpl
   * always does.
   */
  @Nullable
  public final AppCompatImageView appCompatImageView12112;

  @NonNull
  public final AppCompatImageView appCompatImageView1212;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. A subclass passes in
   * the views it resolved from the layout.
   */
  protected FragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView12112, AppCompatImageView appCompatImageView1212,
      TextView textView18, TextView textView19, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12112 = appCompatImageView12112;
    this.appCompatImageView1212 = appCompatImageView1212;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the inflated view; root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
  }

  public static FragmentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed to give callers the typed
    // fields.
    return (FragmentSecondBinding)bind(component, view, R.layout.fragment_second);
  }
}
