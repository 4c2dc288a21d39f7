/*
 * Implements the terms_item binding. Only the root has a binding tag; the arrow, text and sdsd
 * views are found by ID. Setting word stores the Term without marking anything dirty, and
 * executeBindings only clears pending flags, so no view content here depends on the Term.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

public class TermsItemBindingImpl extends TermsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root; the arrow, text view and sdsd image are placed in slots 1 to
        // 3 by ID.
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.profileServiceTV, 2);
        sViewsWithIds.put(R.id.sdsd, 3);
    }

    public TermsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TermsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.profileServiceRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, which executeBindings simply clears.
            mDirtyFlags = 0x2L;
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
        // Variable id 6 is word; any other id returns false.
        if (6 == variableId) {
            setWord((com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList.Term) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWord(@Nullable com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList.Term Word) {
        // Only stored, with no dirty bit or rebind request.
        this.mWord = Word;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
