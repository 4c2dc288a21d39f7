/*
 * Implements the title toolbar binding by copying the bindable title into the title TextView.
 * setTitle sets a dirty bit under the instance lock, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears the dirty bits and writes the text when the title
 * bit or the invalidate-all bit is set. The constructor maps the layout's three views, clears
 * their tags and calls invalidateAll, so the first pass pushes the current title.
 */
package com.elnevik.qalam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.qalam.R;

public class TitleToolbarBindingImpl extends TitleToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back arrow is looked up by id, into slot 2 of the bindings array. mapBindings
        // fills the other two slots, root at 0 and title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewToolbarBackArrow, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TitleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array: root, title and back arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.appCompatToolbarTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first binding pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask used by
                // executeBindings, so the next pass writes the title. Assigning it replaces any
                // pending title bit, and the title is still written.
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
        // 4 is the variable id for title. Any other id is ignored and returns false, telling the
        // caller the variable does not belong to this layout.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // This update runs under the same lock that executeBindings holds while taking and
            // clearing the flags, so a bit set here is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so it reports no change
        // from outside objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together. A setTitle that arrives after this point
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // 0x3 covers the title bit (0x1) and the invalidate-all bit (0x2). For example, after only
        // setTitle, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatToolbarTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
