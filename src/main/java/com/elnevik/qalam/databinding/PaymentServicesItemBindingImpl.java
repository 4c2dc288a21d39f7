/*
 * Concrete binding for payment_services_item that copies the string from
 * PaymentServiceItem.getService into serviceItemStatusTV. State lives in mDirtyFlags: setService
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags under the
 * object lock. It writes the text when either bit was set. requestRebind schedules
 * executeBindings, so several setService calls before the next pass produce one text update.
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

public class PaymentServicesItemBindingImpl extends PaymentServicesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the image view's ID to slot 2 of the array mapBindings fills. The constructor reads
        // slots 0 to 2, matching the size 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paidServiceItemStatusImg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentServicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceItemStatusTV.setTag(null);
        // setRootTag stores this binding on root, so a later lookup of the binding from the same
        // view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text view even if setService is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes
                // the 0x3 mask, so the update is not lost.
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
        // Only variable ID 2 is handled, and any other ID returns false. The cast is unchecked, so
        // a non-PaymentServiceItem value throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of property 2 before the rebind is scheduled. The text view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field triggers a rebind; only setService and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setService arriving during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceGetService = null;
        com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem service = mService;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null service leaves serviceGetService null, so the text view gets null text.
                // Example: after setService(item), the flags are 0x1, 0x1 & 0x3 = 1 is nonzero,
                // and item.getService() is shown.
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
