/*
 * Gives typed access to the two views of the dictionary row layout, plus static ways to create
 * that access. The inflate overloads create a new R.layout.dictionary_item view tree, and the bind
 * overloads wrap a tree that is already inflated. Both go through the data-binding library, which
 * builds the concrete subclass and fills the final fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

/**
 * Data-binding base for R.layout.dictionary_item: the clickable row root and the word text. The
 * layout declares no variables.
 */
public abstract class DictionaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout profileServiceRoot;

  @NonNull
  public final AppCompatTextView profileServiceTV;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * watch. The two views are stored once here, so the public fields never change afterwards.
   */
  protected DictionaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileServiceRoot, AppCompatTextView profileServiceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileServiceRoot = profileServiceRoot;
    this.profileServiceTV = profileServiceTV;
  }

  @NonNull
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it;
    // with true, the new row is added to root.
    return ViewDataBinding.<DictionaryItemBinding>inflateInternal(inflater, R.layout.dictionary_item, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<DictionaryItemBinding>inflateInternal(inflater, R.layout.dictionary_item, null, false, component);
  }

  public static DictionaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind; the view is expected to be the root of an
    // inflated dictionary_item tree.
    return (DictionaryItemBinding)bind(component, view, R.layout.dictionary_item);
  }
}
