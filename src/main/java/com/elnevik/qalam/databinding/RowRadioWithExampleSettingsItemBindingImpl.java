/*
 * Binds one settings row (a radio button, a title and a description) to a RawSettingsModel, and
 * keeps the radio's checked state and the item's isChecked LiveData in step in both directions.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * A user tap flows back the other way through the inverse listener, which writes the new state
 * into the LiveData; that change then returns as dirty bit 0x1. The view model is stored, but no
 * binding here reads it.
 */
package com.elnevik.qalam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowRadioWithExampleSettingsItemBindingImpl extends RowRadioWithExampleSettingsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private androidx.databinding.InverseBindingListener appCompatImageViewExpandSettingsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSettingsItem.isChecked
            //         is mSettingsItem.isChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = appCompatImageViewExpandSettings.isChecked();
            // localize variables for thread safety
            // mSettingsItem != null
            boolean mSettingsItemJavaLangObjectNull = false;
            // mSettingsItem
            com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel mSettingsItem = RowRadioWithExampleSettingsItemBindingImpl.this.mSettingsItem;
            // mSettingsItem.isChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSettingsItemIsChecked = null;
            // mSettingsItem.isChecked() != null
            boolean mSettingsItemIsCheckedJavaLangObjectNull = false;



            mSettingsItemJavaLangObjectNull = (mSettingsItem) != (null);
            if (mSettingsItemJavaLangObjectNull) {


                mSettingsItemIsChecked = mSettingsItem.isChecked();

                mSettingsItemIsCheckedJavaLangObjectNull = (mSettingsItemIsChecked) != (null);
                if (mSettingsItemIsCheckedJavaLangObjectNull) {




                    mSettingsItemIsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public RowRadioWithExampleSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the inflated layout into an array first, because the
        // private constructor needs them to fill the final view fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRadioWithExampleSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the isChecked LiveData, is used.
        // bindings[0] is the root container, [1] the title, [2] the radio and [3] the description.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags served only to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.appCompatImageViewExpandSettings.setTag(null);
        this.appCompatTextViewSettingsDescription.setTag(null);
        this.appCompatTextViewSettingsTitle.setTag(null);
        this.constraintLayoutRadioWithExampleSettingsItem.setTag(null);
        setRootTag(root);
        // Sets the all-bit so the first executeBindings fills every view and attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to redo everything, because every mask tested in
                // executeBindings (0xb, 0xa and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is due. The field starts as all ones, so this returns true
            // from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setSettingsItem((com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItem(@Nullable com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel SettingsItem) {
        this.mSettingsItem = SettingsItem;
        synchronized(this) {
            // Bit 0x2 refreshes both the text block (mask 0xa) and the checked block (mask 0xb),
            // since a new item also brings a different isChecked LiveData to observe.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable settingsItem property that it changed, before the rebind
        // is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, which matches executeBindings never reading it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isChecked LiveData registered in executeBindings; returning true
        // makes the base class schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsItemIsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: only isChecked changed, so the flags are 0x1. Since 0x1 & 0xa
                        // is 0, the next bind refreshes the radio but neither reads nor sets the
                        // title and description.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsItemGetTitle = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsItemIsChecked = null;
        java.lang.Integer settingsItemGetDescription = null;
        java.lang.Boolean settingsItemIsCheckedGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue = false;
        com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel settingsItem = mSettingsItem;
        boolean settingsItemJavaLangObjectNull = false;
        int androidDatabindingViewDataBindingSafeUnboxSettingsItemGetDescription = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (settingsItem != null) {
                    // read settingsItem.isChecked()
                    settingsItemIsChecked = settingsItem.isChecked();
                }
                // Points slot 0 at the current item's LiveData and drops whatever it watched
                // before; with a null item it passes null, and nothing is observed.
                updateLiveDataRegistration(0, settingsItemIsChecked);


                if (settingsItemIsChecked != null) {
                    // read settingsItem.isChecked().getValue()
                    settingsItemIsCheckedGetValue = settingsItemIsChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingsItem.isChecked().getValue())
                androidDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemIsCheckedGetValue);


        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // read settingsItem != null
                    settingsItemJavaLangObjectNull = (settingsItem) != (null);
                if (settingsItemJavaLangObjectNull) {


                    // read settingsItem.getDescription()
                    settingsItemGetDescription = settingsItem.getDescription();
                    // read settingsItem.getTitle()
                    settingsItemGetTitle = settingsItem.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingsItem.getDescription())
                androidDatabindingViewDataBindingSafeUnboxSettingsItemGetDescription = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemGetDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatImageViewExpandSettings, androidDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is attached only on a full bind (bit 0x8), not on every item or
            // state change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.appCompatImageViewExpandSettings, (android.widget.CompoundButton.OnCheckedChangeListener)null, appCompatImageViewExpandSettingsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.TextViewBindingAdapterKt.setTextFromHtml(this.appCompatTextViewSettingsDescription, androidDatabindingViewDataBindingSafeUnboxSettingsItemGetDescription);
            this.appCompatTextViewSettingsTitle.setText(settingsItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItem.isChecked
        flag 1 (0x2L): settingsItem
        flag 3 (0x8L): null
    flag mapping end*/
}
