/*
 * Shows a PaymentServiceItem's name in home_services_item. setService stores the item, sets bit
 * 0x1 and asks for a rebind. executeBindings takes the flags under the lock, reads service.service
 * and writes it to the name view. The constructor's invalidateAll replaces the all-ones start
 * value with 0x2, so the first pass always writes the name, even when no service has been set.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem;

/**
 * Fills in home_services_item: the service name (slot 1, found by its tag) from service.service;
 * the free and paid status images (slots 2 and 3, found by id) are set by HomeServicesAdapter.
 */
public class HomeServicesItemBindingImpl extends HomeServicesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values 2 and 3 are the status images' slots in the bindings array; the four slots are
        // mapped below.
        sViewsWithIds.put(R.id.freeServiceItemStatusImg, 2);
        sViewsWithIds.put(R.id.paidServiceItemStatusImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public HomeServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the name text and the two status images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeServicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two images are handed to the base class as public fields for the adapter. The root
        // and the name text stay private because only this class writes to them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views while mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind, bit 0x1 a new service.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of "service". Any other id returns false.
        if (2 == variableId) {
            // A value that is not a PaymentServiceItem throws ClassCastException here.
            setService((PaymentServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable PaymentServiceItem Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 are told first; requestRebind then schedules executeBindings.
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
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setService that arrives during
            // the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceService = null;
        PaymentServiceItem service = mService;

        // Mask 0x3 matches a new service or a full rebind. Example: setService alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no service, serviceService stays null and the text view is emptied.
                if (service != null) {
                    // read service.service
                    serviceService = service.getService();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceService);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
