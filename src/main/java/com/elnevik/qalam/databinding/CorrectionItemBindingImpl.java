/*
 * Concrete binding for correction_item. mapBindings collects the layout's tagged views into an
 * array: index 0 becomes the root ConstraintLayout and index 1 the button. Pending work is tracked
 * through a single dirty-flag word guarded by this object's lock. Setting the service variable
 * only stores the Suggestion, and executeBindings only clears the flags.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.models.Suggestion;

public class CorrectionItemBindingImpl extends CorrectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the button's ID to slot 1 of the array that mapBindings fills; slot 0 holds the
        // root, which is why an array size of 2 is passed below.
        sViewsWithIds.put(R.id.buttonCorrection, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CorrectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CorrectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags rather than OR-ing into them, then asks for a rebind;
                // hasPendingBindings stays true until executeBindings resets the word to 0.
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
        // Variable ID 2 is the only one this binding accepts; any other ID returns false so the
        // caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setService((Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable Suggestion Service) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so this call
        // refreshes nothing in the layout.
        this.mService = Service;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable fields are tracked
        // and every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock used by invalidateAll and hasPendingBindings, so those
            // never see a half-updated flag word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
