/*
 * Data binding for the promo-code dialog: the constructor collects the root and four views with
 * ids into slots, passes them to the base class and schedules a first rebind. A rebind here only
 * clears mDirtyFlags, and setViewModel just stores the reference.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel;

/**
 * Holds the dialog_apply_promo_code views: the root by its tag in slot 0, the four others by id.
 * The viewModel variable feeds no view expression.
 */
public class DialogApplyPromoCodeBindingImpl extends DialogApplyPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPromoCodeBody, 1);
        sViewsWithIds.put(R.id.appCompatEditTextPromoCodeValue, 2);
        sViewsWithIds.put(R.id.applyBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogApplyPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogApplyPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag served only to locate it during mapping, so it is cleared; setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer on the first call from the
                // constructor; any nonzero value reports pending bindings until executeBindings
                // clears it.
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
        // 5 is the id of "viewModel". Any other id returns false.
        if (5 == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no change is notified, so nothing
        // rebinds.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
