/*
 * Declares the binding for the row_toggle_with_example_settings_frh_item layout. It holds a
 * switch, a title, a description and the row container as final fields, plus the view model and
 * the settings item for a subclass to bind. The static inflate and bind methods create the
 * concrete binding for that layout id, either by inflating a new row or by wrapping an already
 * inflated view.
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

public abstract class RowToggleWithExampleSettingsFrhItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SwitchCompat appCompatImageViewExpandSettings;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsDescription;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutToggledWithExampleSettingsItem;

  /**
   * Written by the subclass setters; getViewModel and getSettingsItem just return the current
   * reference, which may be null.
   */
  @Bindable
  protected QalamSettingsViewModel mViewModel;

  @Bindable
  protected RawSettingsModel mSettingsItem;

  /**
   * The four views are passed in already located, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected RowToggleWithExampleSettingsFrhItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat appCompatImageViewExpandSettings,
      AppCompatTextView appCompatTextViewSettingsDescription,
      AppCompatTextView appCompatTextViewSettingsTitle,
      ConstraintLayout constraintLayoutToggledWithExampleSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewExpandSettings = appCompatImageViewExpandSettings;
    this.appCompatTextViewSettingsDescription = appCompatTextViewSettingsDescription;
    this.appCompatTextViewSettingsTitle = appCompatTextViewSettingsTitle;
    this.constraintLayoutToggledWithExampleSettingsItem = constraintLayoutToggledWithExampleSettingsItem;
  }

  public abstract void setViewModel(@Nullable QalamSettingsViewModel viewModel);

  @Nullable
  public QalamSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each subclass decides what setting the item marks dirty and whether a rebind follows.
   */
  public abstract void setSettingsItem(@Nullable RawSettingsModel settingsItem);

  @Nullable
  public RawSettingsModel getSettingsItem() {
    return mSettingsItem;
  }

  /**
   * Passes the default component from DataBindingUtil on to the four-argument overload.
   */
  @NonNull
  public static RowToggleWithExampleSettingsFrhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleWithExampleSettingsFrhItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<RowToggleWithExampleSettingsFrhItemBinding>inflateInternal(inflater, R.layout.row_toggle_with_example_settings_frh_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowToggleWithExampleSettingsFrhItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleWithExampleSettingsFrhItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied to a container, and the caller
    // must attach the returned view itself.
    return ViewDataBinding.<RowToggleWithExampleSettingsFrhItemBinding>inflateInternal(inflater, R.layout.row_toggle_with_example_settings_frh_item, null, false, component);
  }

  /**
   * view must be the root of an inflated row_toggle_with_example_settings_frh_item layout, because
   * the lookup is keyed by that layout id.
   */
  public static RowToggleWithExampleSettingsFrhItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowToggleWithExampleSettingsFrhItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowToggleWithExampleSettingsFrhItemBinding)bind(component, view, R.layout.row_toggle_with_example_settings_frh_item);
  }
}
