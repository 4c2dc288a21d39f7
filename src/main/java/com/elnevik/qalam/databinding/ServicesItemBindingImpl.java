/*
 * Fills the services_item layout. It shows the bound ServiceItem's service string in the text view
 * and leaves the status image, which is found by ID, to callers. Setting service marks dirty bit
 * 0x2 and rebinds, while setting viewModel only stores the value. Nothing is observed, so model
 * changes reach the views only through the setters.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

public class ServicesItemBindingImpl extends ServicesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status image has no binding tag, so it is located by its ID and placed in slot 2.
        sViewsWithIds.put(R.id.serviceItemStatusImg, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ServicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the service text view and 2 the status image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it lies inside the 0x6 mask, so the text is filled on
            // the first pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is viewModel and id 2 is service; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem) variable);
        } else if (2 == variableId) {
            setService((com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem ViewModel) {
        // Stored only; it sets no dirty bit, so the views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setService(@Nullable com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem Service) {
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 2, the same id setVariable routes here, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared together under the lock so that a concurrent setService
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mServiceService = null;
        com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem mService = this.mService;

        // 0x6 is service (0x2) or full rebind (0x4); for example, after setService the flags are
        // 0x2 and 0x2 & 0x6 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {


            // When no service is set, mServiceService stays null and that null is passed to the
            // text view.
            if (mService != null) {
                // read mService.service
                mServiceService = mService.getService();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mServiceService);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: service
        0x4L: full rebind
    */
}
