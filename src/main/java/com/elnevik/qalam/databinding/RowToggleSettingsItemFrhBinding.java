/*
 * Declares the binding for the row_toggle_settings_item_frh layout. It holds the switch, the title
 * and the row container as final fields, and keeps the view model and the settings item for a
 * subclass to bind. Static inflate and bind factories produce the concrete binding for that layout
 * id, either by inflating a new row or by wrapping an existing view.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;

public abstract class RowToggleSettingsItemFrhBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SwitchCompat appCompatImageViewExpandSettings;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutToggledSettingsItem;

  /**
   * Bindable fields are written by the subclass setters; the getters below only return them,
   * possibly null.
   */
  @Bindable
  protected QalamSettingsViewModel mViewModel;

  @Bindable
  protected RawSettingsModel mSettingsItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * arrive already located in the inflated tree.
   */
  protected RowToggleSettingsItemFrhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat appCompatImageViewExpandSettings, AppCompatTextView appCompatTextViewSettingsTitle,
      ConstraintLayout constraintLayoutToggledSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewExpandSettings = appCompatImageViewExpandSettings;
    this.appCompatTextViewSettingsTitle = appCompatTextViewSettingsTitle;
    this.constraintLayoutToggledSettingsItem = constraintLayoutToggledSettingsItem;
  }

  /**
   * Each subclass decides whether setting the view model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable QalamSettingsViewModel viewModel);

  @Nullable
  public QalamSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSettingsItem(@Nullable RawSettingsModel settingsItem);

  @Nullable
  public RawSettingsModel getSettingsItem() {
    return mSettingsItem;
  }

  /**
   * Passes the default component from DataBindingUtil on to the four-argument overload.
   */
  @NonNull
  public static RowToggleSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowToggleSettingsItemFrhBinding>inflateInternal(inflater, R.layout.row_toggle_settings_item_frh, root, attachToRoot, component);
  }

  @NonNull
  public static RowToggleSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowToggleSettingsItemFrhBinding>inflateInternal(inflater, R.layout.row_toggle_settings_item_frh, null, false, component);
  }

  public static RowToggleSettingsItemFrhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated row_toggle_settings_item_frh layout, because the binding
   * is looked up by that layout id.
   */
  @Deprecated
  public static RowToggleSettingsItemFrhBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowToggleSettingsItemFrhBinding)bind(component, view, R.layout.row_toggle_settings_item_frh);
  }
}
