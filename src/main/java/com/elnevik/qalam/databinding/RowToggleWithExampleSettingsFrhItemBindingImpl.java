/*
 * Binds one settings row to a RawSettingsModel. It shows the item's title and description, keeps a
 * switch in two-way sync with the item's isChecked LiveData, and enables or disables the container
 * from the item's isEnable LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The switch's change listener writes user toggles
 * back into the same LiveData that executeBindings reads, so the model and the switch converge on
 * one value.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;

public class RowToggleWithExampleSettingsFrhItemBindingImpl extends RowToggleWithExampleSettingsFrhItemBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by ID alone;
     * mapBindings locates all four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void setSettingsItem(@Nullable  RawSettingsModel SettingsItem) {
        // The 0x4 bit is part of every mask tested in executeBindings (0x14, 0x15, 0x16), so a new
        // item refreshes the text, the enabled state and the switch.
        this.mSettingsItem = SettingsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel( @Nullable QalamSettingsViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this value.
        this.mViewModel = ViewModel;
    }

    /**
     * Registered on the switch during a full rebind and called when its checked state changes,
     * turning a user toggle into a model update.
     */
    private InverseBindingListener appCompatImageViewExpandSettingsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into mSettingsItem.isChecked()
            boolean callbackArg_0 = appCompatImageViewExpandSettings.isChecked();
            com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel mSettingsItem = RowToggleWithExampleSettingsFrhItemBindingImpl.this.mSettingsItem;
            // mSettingsItem.isChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSettingsItemIsChecked = null;
            // mSettingsItem != null
            boolean mSettingsItemJavaLangObjectNull = false;
            // mSettingsItem.isChecked() != null
            boolean mSettingsItemIsCheckedJavaLangObjectNull = false;



            // If there is no item, or the item has no isChecked LiveData, the toggle is dropped
            // and the model is left unchanged.
            mSettingsItemJavaLangObjectNull = (mSettingsItem) != (null);
            if (mSettingsItemJavaLangObjectNull) {


                mSettingsItemIsChecked = mSettingsItem.isChecked();

                mSettingsItemIsCheckedJavaLangObjectNull = (mSettingsItemIsChecked) != (null);
                if (mSettingsItemIsCheckedJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread; the observer registered in
                    // slot 1 then marks 0x2, which schedules the switch to be re-read from the
                    // model.
                    mSettingsItemIsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public RowToggleWithExampleSettingsFrhItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root layout, 1 the title, 2 the switch and 3 the
        // description, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowToggleWithExampleSettingsFrhItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the isEnable and isChecked LiveData slots used
        // by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses.
        this.appCompatImageViewExpandSettings.setTag(null);
        this.appCompatTextViewSettingsDescription.setTag(null);
        this.appCompatTextViewSettingsTitle.setTag(null);
        this.constraintLayoutToggledWithExampleSettingsItem.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in: 0x10 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell that this
        // layout does not use them.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isEnable, 1 for
        // isChecked.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsItemIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsItemIsEnable, int fieldId) {
        // A fieldId of 0 means the LiveData value as a whole changed, so the row's enabled state
        // must be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsItemIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mSettingsItemIsEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSettingsItemIsEnable = null;
        boolean mSettingsItemIsCheckedGetValue = false;
        boolean mSettingsItemIsEnableJavaLangObjectNull = false;
        int mSettingsItemSettingsTitle = 0;
        java.lang.Integer mSettingsItemSettingsDescription = null;
        com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel mSettingsItem = this.mSettingsItem;
        int mSettingsItemSettingsDescriptionJavaLangObjectNullJavaLangObjectUnboxSafemSettingsItemSettingsDescription = 0;
        boolean mSettingsItemIsCheckedJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSettingsItemIsChecked = null;

        // 0x14 is full rebind (0x10) or new item (0x4); a lone isChecked change (0x2) gives 0x2 &
        // 0x14 = 0, so the text is not redone.
        if ((dirtyFlags & 0x14L) != 0) {



                if (mSettingsItem != null) {
                    // read mSettingsItem.description
                    mSettingsItemSettingsDescription = mSettingsItem.getDescription();
                    // read mSettingsItem.title
                    mSettingsItemSettingsTitle = mSettingsItem.getTitle();
                }


                // read ViewDataBinding.safeUnbox(mSettingsItem.description)
                mSettingsItemSettingsDescriptionJavaLangObjectNullJavaLangObjectUnboxSafemSettingsItemSettingsDescription = ViewDataBinding.safeUnbox(mSettingsItemSettingsDescription);
        }
        // 0x15 adds the isEnable bit (0x1) to the full-rebind and new-item bits.
        if ((dirtyFlags & 0x15L) != 0) {



                if (mSettingsItem != null) {
                    // read mSettingsItem.isEnable()
                    mSettingsItemIsEnable = mSettingsItem.isEnable();
                }
                // Moves slot 0's observer to the current LiveData; with no item, null is passed
                // and the old LiveData is no longer observed.
                updateLiveDataRegistration(0, mSettingsItemIsEnable);


                mSettingsItemIsEnableJavaLangObjectNull = (mSettingsItemIsEnable) != (null);
                if (mSettingsItemIsEnableJavaLangObjectNull) {




                    // A null value unboxes to false, so the row is shown as disabled.
                    mSettingsItemIsEnableGetValue = ViewDataBinding.safeUnbox(mSettingsItemIsEnable.getValue());
                }
        }
        // Example: the isChecked LiveData fires, so flags = 0x2 and 0x2 & 0x16 = 0x2, and only
        // this block and the switch update run.
        if ((dirtyFlags & 0x16L) != 0) {



                if (mSettingsItem != null) {
                    // read mSettingsItem.isChecked()
                    mSettingsItemIsChecked = mSettingsItem.isChecked();
                }
                updateLiveDataRegistration(1, mSettingsItemIsChecked);


                mSettingsItemIsCheckedJavaLangObjectNull = (mSettingsItemIsChecked) != (null);
                if (mSettingsItemIsCheckedJavaLangObjectNull) {




                    mSettingsItemIsCheckedGetValue = ViewDataBinding.safeUnbox(mSettingsItemIsChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The switch gets false when the item, its LiveData or the value is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatImageViewExpandSettings, mSettingsItemIsCheckedGetValue);
        }
        // The listener does not depend on data, so it is attached only on a full rebind (0x10),
        // not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.appCompatImageViewExpandSettings, null, appCompatImageViewExpandSettingsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.TextViewBindingAdapterKt.setTextFromHtml(this.appCompatTextViewSettingsDescription, mSettingsItemSettingsDescriptionJavaLangObjectNullJavaLangObjectUnboxSafemSettingsItemSettingsDescription);
            this.appCompatTextViewSettingsTitle.setText(mSettingsItemSettingsTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.LayoutBindingAdapterKt.setIsLayoutEnabled(this.constraintLayoutToggledWithExampleSettingsItem, mSettingsItemIsEnableGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: SettingsItem.isEnable()
        0x2L: SettingsItem.isChecked()
        0x4L: SettingsItem
        0x10L: full rebind
    */
}
