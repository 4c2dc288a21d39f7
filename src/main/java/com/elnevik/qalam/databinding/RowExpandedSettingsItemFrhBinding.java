/*
 * Declares the data-binding contract for an expandable settings row: three view fields from the
 * layout and two bindable variables, a RawSettingsModel row and a QalamSettingsViewModel.
 * Subclasses implement the setters, which store a variable and schedule a rebind. The static
 * inflate and bind helpers go through ViewDataBinding with the row_expanded_settings_item_frh
 * layout and use the default DataBindingComponent unless one is passed.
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
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;

public abstract class RowExpandedSettingsItemFrhBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewExpandSettings;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutToggledSettingsItem;

  /**
   * Written by the subclass setter and read during binding; the getter returns whatever was last
   * set, null included.
   */
  @Bindable
  protected RawSettingsModel mSettingsItem;

  @Bindable
  protected QalamSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and is passed straight
   * to ViewDataBinding.
   */
  protected RowExpandedSettingsItemFrhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewExpandSettings,
      AppCompatTextView appCompatTextViewSettingsTitle,
      ConstraintLayout constraintLayoutToggledSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewExpandSettings = appCompatImageViewExpandSettings;
    this.appCompatTextViewSettingsTitle = appCompatTextViewSettingsTitle;
    this.constraintLayoutToggledSettingsItem = constraintLayoutToggledSettingsItem;
  }

  /**
   * Implementations store the item and request a rebind instead of touching views at once.
   */
  public abstract void setSettingsItem(@Nullable RawSettingsModel settingsItem);

  @Nullable
  public RawSettingsModel getSettingsItem() {
    return mSettingsItem;
  }

  public abstract void setViewModel(@Nullable QalamSettingsViewModel viewModel);

  @Nullable
  public QalamSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowExpandedSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpandedSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExpandedSettingsItemFrhBinding>inflateInternal(inflater, R.layout.row_expanded_settings_item_frh, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpandedSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpandedSettingsItemFrhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is not attached anywhere.
    return ViewDataBinding.<RowExpandedSettingsItemFrhBinding>inflateInternal(inflater, R.layout.row_expanded_settings_item_frh, null, false, component);
  }

  @NonNull
  public static RowExpandedSettingsItemFrhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExpandedSettingsItemFrhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from row_expanded_settings_item_frh so that the returned binding is of this
    // type.
    return (RowExpandedSettingsItemFrhBinding)bind(component, view, R.layout.row_expanded_settings_item_frh);
  }
}
