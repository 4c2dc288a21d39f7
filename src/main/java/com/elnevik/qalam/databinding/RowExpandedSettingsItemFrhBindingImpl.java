/*
 * Fills an expandable settings row from a RawSettingsModel: the title text, an enabled state taken
 * from the item's isEnable LiveData, and a click handler. Setters and the LiveData observer only
 * set dirty bits and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then updates only the views whose bits are set. A click comes back through
 * _internalCallbackOnClick, which reads the current item and view model and asks the view model to
 * open that item's settings page.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.LayoutBindingAdapterKt;
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel;
import com.elnevik.qalam.generated.callback.OnClickListener;

public class RowExpandedSettingsItemFrhBindingImpl extends RowExpandedSettingsItemFrhBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the expand image needs a fixed slot; the root and title are found by their tags.
        sViewsWithIds.put(R.id.appCompatImageViewExpandSettings, 2);
    }

    /**
     * Created once in the constructor and attached only on full rebinds, since it never changes.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means the isEnable LiveData changed, 0x2 settingsItem, 0x4 viewModel, 0x8 full
     * rebind. -1 marks everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RowExpandedSettingsItemFrhBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private RowExpandedSettingsItemFrhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the observed isEnable LiveData.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.appCompatTextViewSettingsTitle.setTag(null);
        this.constraintLayoutToggledSettingsItem.setTag(null);
        setRootTag(root);
        // Registers this binding as the listener with source id 1, so clicks end up in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of "settingsItem", 5 the id of "viewModel"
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

    @Override
    public void setSettingsItem(@Nullable RawSettingsModel SettingsItem) {
        this.mSettingsItem = SettingsItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QalamSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No view depends directly on the view model, so the 0x4 bit is in none of the masks
            // in executeBindings; the model is read only on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot is used.
                return onChangeSettingsItemIsEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemIsEnable(MutableLiveData<Boolean> SettingsItemIsEnable, int fieldId) {
        // fieldId 0 means the whole value changed; the 0x1 bit redraws the enabled state but not
        // the title.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RawSettingsModel settingsItem = mSettingsItem;
        QalamSettingsViewModel viewModel = mViewModel;
        int settingsItemGetTitle = 0;
        MutableLiveData<Boolean> settingsItemIsEnable = null;
        boolean settingsItemIsEnableGetValue = false;

        // 0xb is 0x1|0x2|0x8, so a LiveData change, a new item or a full rebind each cause the
        // enabled value to be recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is 0x2|0x8, so a LiveData-only change skips reading the title; for example flags
            // 0x1 give 0x1 & 0xa = 0.
            if ((dirtyFlags & 0xaL) != 0 && settingsItem != null) {
                // read settingsItem.getTitle()
                settingsItemGetTitle = settingsItem.getTitle();
            }
            if (settingsItem != null) {
                // read settingsItem.isEnable()
                settingsItemIsEnable = settingsItem.isEnable();
            }
            // Moves observation to the current item's LiveData and drops the old one; with a null
            // item nothing is observed.
            updateLiveDataRegistration(0, settingsItemIsEnable);
            // read settingsItem.isEnable().getValue(), null counts as false
            settingsItemIsEnableGetValue = ViewDataBinding.safeUnbox(settingsItemIsEnable != null ? settingsItemIsEnable.getValue() : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.appCompatTextViewSettingsTitle.setText(settingsItemGetTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LayoutBindingAdapterKt.setIsLayoutEnabled(this.constraintLayoutToggledSettingsItem, settingsItemIsEnableGetValue);
        }
        // Only the 0x8 bit set by invalidateAll attaches the listener, because the callback object
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.constraintLayoutToggledSettingsItem.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored because this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // settingsItem
        RawSettingsModel settingsItem = mSettingsItem;
        // viewModel
        QalamSettingsViewModel viewModel = mViewModel;
        // settingsItem != null
        boolean settingsItemJavaLangObjectNull = false;



        // Reads the fields at click time, so the click acts on the item and model bound now; if
        // either is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            settingsItemJavaLangObjectNull = (settingsItem) != (null);
            if (settingsItemJavaLangObjectNull) {



                viewModel.openSettingsPage(settingsItem.getId());
            }
        }
    }
}
