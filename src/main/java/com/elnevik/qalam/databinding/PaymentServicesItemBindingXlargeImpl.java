/*
 * Concrete PaymentServicesItemBinding with the same binding logic as
 * PaymentServicesItemBindingImpl: the text of PaymentServiceItem.getService is shown in
 * serviceItemStatusTV. setService stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock and applies
 * the text when the 0x3 mask matches. Because the constructor ends with invalidateAll, a fresh
 * instance always has one pending pass.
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

public class PaymentServicesItemBindingXlargeImpl extends PaymentServicesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is registered by ID here. The slot number 2 must match the
        // bindings[2] read passed to the super constructor.
        sViewsWithIds.put(R.id.paidServiceItemStatusImg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentServicesItemBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of three slots from mapBindings supplies the root at 0, the text view at 1 and
        // the image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentServicesItemBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and text view tags are cleared once they have been mapped into slots. The image
        // view is not touched here.
        this.serviceItemStatusTV.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, since the scheduled pass reads
        // serviceItemStatusTV.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2. That still satisfies the 0x3 check in
                // executeBindings, so the next pass refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setService or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ID 2 to setService and reports false for every other ID, leaving unknown
        // variables untouched.
        if (2 == variableId) {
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
            // OR keeps a pending 0x2 from invalidateAll alongside 0x1. Either bit alone is enough
            // to rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps a concurrent setService from being cleared
            // before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceGetService = null;
        com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem service = mService;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setService(null) sets 0x1, the mask passes, service is null, and
                // setText receives null, clearing the displayed text.
                if (service != null) {
                    // read service.getService()
                    serviceGetService = service.getService();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceItemStatusTV, serviceGetService);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
