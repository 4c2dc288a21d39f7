/*
 * Declares the data-binding contract for a radio-style settings row with a title, a description
 * and a radio button, plus two bindable variables: a RawSettingsModel row and a
 * QalamSettingsViewModel. Concrete subclasses provide the setters, which store a variable and
 * schedule a rebind. The static helpers inflate or bind the row_radio_with_example_settings_item
 * layout through ViewDataBinding, using the default DataBindingComponent unless one is supplied.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;

public abstract class RowRadioWithExampleSettingsItemBinding extends ViewDataBinding {
  /**
   * Holds the row's RadioButton, set once in the constructor.
   */
  @NonNull
  public final RadioButton appCompatImageViewExpandSettings;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsDescription;

  @NonNull
  public final AppCompatTextView appCompatTextViewSettingsTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutRadioWithExampleSettingsItem;

  /**
   * The last value passed to setSettingsItem, or null before any call.
   */
  @Bindable
  protected RawSettingsModel mSettingsItem;

  @Bindable
  protected QalamSettingsViewModel mViewModel;

  /**
   * The four views arrive already resolved from the layout; this class only stores them.
   */
  protected RowRadioWithExampleSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton appCompatImageViewExpandSettings,
      AppCompatTextView appCompatTextViewSettingsDescription,
      AppCompatTextView appCompatTextViewSettingsTitle,
      ConstraintLayout constraintLayoutRadioWithExampleSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewExpandSettings = appCompatImageViewExpandSettings;
    this.appCompatTextViewSettingsDescription = appCompatTextViewSettingsDescription;
    this.appCompatTextViewSettingsTitle = appCompatTextViewSettingsTitle;
    this.constraintLayoutRadioWithExampleSettingsItem = constraintLayoutRadioWithExampleSettingsItem;
  }

  /**
   * Implementations store the item and request a rebind instead of updating views right away.
   */
  public abstract void setSettingsItem(@Nullable RawSettingsModel settingsItem);

  @Nullable
  public RawSettingsModel getSettingsItem() {
    return mSettingsItem;
  }

  /**
   * Like setSettingsItem, this stores the model and defers any view work to the next rebind.
   */
  public abstract void setViewModel(@Nullable QalamSettingsViewModel viewModel);

  @Nullable
  public QalamSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowRadioWithExampleSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and shares the single inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRadioWithExampleSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row stays detached.
    return ViewDataBinding.<RowRadioWithExampleSettingsItemBinding>inflateInternal(inflater, R.layout.row_radio_with_example_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRadioWithExampleSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRadioWithExampleSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<RowRadioWithExampleSettingsItemBinding>inflateInternal(inflater, R.layout.row_radio_with_example_settings_item, null, false, component);
  }

  @NonNull
  public static RowRadioWithExampleSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRadioWithExampleSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of row_radio_with_example_settings_item so that the returned binding
    // is of this type.
    return (RowRadioWithExampleSettingsItemBinding)bind(component, view, R.layout.row_radio_with_example_settings_item);
  }
}
