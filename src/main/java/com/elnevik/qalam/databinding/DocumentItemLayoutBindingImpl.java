/*
 * Connects the document tile views to the abstract binding. The constructor hands the root and the
 * id map to mapBindings, which returns a six-slot array. Slots 1 to 5 go to the base class fields
 * in that class's argument order, and slot 0 is kept here. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, guarded by the instance lock, to track whether a pass is
 * pending. executeBindings only clears those flags.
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

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.document.Document;

/**
 * Holds the document_item_layout views. The root at index 0 is found by its tag and the five
 * views by id. The document variable feeds no view expression: DocumentsAdapter writes the texts.
 */
public class DocumentItemLayoutBindingImpl extends DocumentItemLayoutBinding  {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not resource ids. Slot 0 is kept for the root, so ids start
        // at 1, and the 6 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentItemTitle, 1);
        sViewsWithIds.put(R.id.documentItemMore, 2);
        sViewsWithIds.put(R.id.documentItemBody, 3);
        sViewsWithIds.put(R.id.documentItemPlusIcon, 4);
        sViewsWithIds.put(R.id.documentItemText, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DocumentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, so this class
        // never looks views up itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DocumentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects body, more, plus icon, text, title, so the slots are passed as 3, 2, 4,
        // 5, 1. For example, the map puts documentItemBody in slot 3, which is why bindings[3]
        // comes first.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the plain view tag free
        // for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so DataBindingUtil.getBinding(root)
        // can find it later.
        setRootTag(root);
        // This comes last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setDocument never writes mDirtyFlags. Flags only become non-zero here and
                // through the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run the pending pass later, on a coming frame, instead of running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, including the all-ones starting value that is present
            // before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of "document". Any other id returns false.
        if (1 == variableId) {
            // A value that is not a Document fails this cast with ClassCastException; null passes
            // through and is stored.
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable Document Document) {
        // Only stores the value: no view expression reads it, so nothing is marked dirty.
        this.mDocument = Document;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, so no change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock pairs with the locked write in invalidateAll.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
