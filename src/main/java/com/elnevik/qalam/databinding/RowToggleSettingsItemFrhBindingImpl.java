/*
 * Binds a toggle row (a switch, a title and its container) to a RawSettingsModel and observes two
 * LiveData of the item: isChecked drives the switch, and isEnable is passed to the container's
 * enabled adapter. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads only the parts of the item that a set bit
 * needs, and updates only the matching views. A user toggle goes back through the inverse listener
 * into isChecked, and that change returns as dirty bit 0x2. The view model is stored, but nothing
 * here reads it.
 */
package com.elnevik.qalam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.LayoutBindingAdapterKt;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;

public class RowToggleSettingsItemFrhBindingImpl extends RowToggleSettingsItemFrhBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private InverseBindingListener appCompatImageViewExpandSettingsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSettingsItem.isChecked
            //         is mSettingsItem.isChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = appCompatImageViewExpandSettings.isChecked();
            // localize variables for thread safety
            // mSettingsItem != null
            boolean mSettingsItemJavaLangObjectNull = false;
            // mSettingsItem
            RawSettingsModel mSettingsItem = RowToggleSettingsItemFrhBindingImpl.this.mSettingsItem;
            // mSettingsItem.isChecked()
            MutableLiveData<Boolean> mSettingsItemIsChecked = null;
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

    public RowToggleSettingsItemFrhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views; the private constructor casts index 0 as the container, 1 as
        // the title and 2 as the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowToggleSettingsItemFrhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for isEnable and 1 for isChecked, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (SwitchCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.appCompatImageViewExpandSettings.setTag(null);
        this.appCompatTextViewSettingsTitle.setTag(null);
        this.constraintLayoutToggledSettingsItem.setTag(null);
        setRootTag(root);
        // Sets the all-bit 0x10 and queues the first bind, which fills every view and attaches the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x17, 0x15, 0x14,
                // 0x16 and 0x10), so it alone redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the flags start as all ones, until
            // executeBindings clears them.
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
            setSettingsItem((RawSettingsModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((QalamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItem(@Nullable RawSettingsModel SettingsItem) {
        this.mSettingsItem = SettingsItem;
        synchronized(this) {
            // Bit 0x4 is part of the enable, title and checked masks, because a new item changes
            // all three and brings two new LiveData to observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable QalamSettingsViewModel ViewModel) {
        // Only stores the reference; it sets no bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives here with its slot number. Returning true makes the base class
        // schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemIsEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsItemIsChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemIsEnable(MutableLiveData<Boolean> SettingsItemIsEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: isEnable changes and the flags become 0x1. Of the masks, 0x1
                        // matches only 0x15, so the next bind updates the container's enabled
                        // state and leaves the title and switch untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingsItemIsChecked(MutableLiveData<Boolean> SettingsItemIsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches only the checked mask 0x16, so the next bind refreshes
                        // just the switch.
                        mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags under the lock means changes that arrive during the
            // view updates set new bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsItemGetTitle = 0;
        MutableLiveData<Boolean> settingsItemIsEnable = null;
        Boolean settingsItemIsEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsEnableGetValue = false;
        RawSettingsModel settingsItem = mSettingsItem;
        Boolean settingsItemIsCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue = false;
        MutableLiveData<Boolean> settingsItemIsChecked = null;

        // 0x17 is the union of all bits in use; when none of them is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {

                        if (settingsItem != null) {
                            // read settingsItem.isEnable()
                            settingsItemIsEnable = settingsItem.isEnable();
                        }
                        // Points slot 0 at the current item's isEnable and releases whatever it
                        // watched before; a null item leaves the slot empty.
                        updateLiveDataRegistration(0, settingsItemIsEnable);


                        if (settingsItemIsEnable != null) {
                            // read settingsItem.isEnable().getValue()
                            settingsItemIsEnableGetValue = settingsItemIsEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(settingsItem.isEnable().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemIsEnableGetValue);
                }

                if ((dirtyFlags & 0x14L) != 0) {



                        if (settingsItem != null) {
                            // read settingsItem.getTitle()
                            settingsItemGetTitle = settingsItem.getTitle();
                        }
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (settingsItem != null) {
                            // read settingsItem.isChecked()
                            settingsItemIsChecked = settingsItem.isChecked();
                        }
                        // Slot 1 follows isChecked in the same way that slot 0 follows isEnable.
                        updateLiveDataRegistration(1, settingsItemIsChecked);


                        if (settingsItemIsChecked != null) {
                            // read settingsItem.isChecked().getValue()
                            settingsItemIsCheckedGetValue = settingsItemIsChecked.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(settingsItem.isChecked().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingsItemIsCheckedGetValue);
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatImageViewExpandSettings, androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached once per full bind, not on each item or state
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.appCompatImageViewExpandSettings, (android.widget.CompoundButton.OnCheckedChangeListener)null, appCompatImageViewExpandSettingsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.appCompatTextViewSettingsTitle.setText(settingsItemGetTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for a new item, a full bind or an isEnable change, and passes the unboxed flag
            // computed in the read phase.
            LayoutBindingAdapterKt.setIsLayoutEnabled(this.constraintLayoutToggledSettingsItem, androidxDatabindingViewDataBindingSafeUnboxSettingsItemIsEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItem.isEnable
        flag 1 (0x2L): settingsItem.isChecked
        flag 2 (0x4L): settingsItem
        flag 4 (0x10L): null
    flag mapping end*/
}
