/*
 * Binds a ProfileServiceItem to a list-row layout and shows the item's service text in
 * profileServiceTV. Setting the item only sets a dirty bit and requests a rebind. executeBindings
 * later takes the dirty bits under the object lock, clears them, and pushes the text only when a
 * relevant bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem;

public class ProfileServicesItemBindingImpl extends ProfileServicesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the two image views fixed slots 2 and 3 of the bindings array so the constructor
        // can cast them; slots 0 and 1 hold the root and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileServiceImg, 2);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }

    /**
     * Bit 0x1 means the service changed and 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll resets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Four slots: the root, the text view and the two image views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileServicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the binding tags on the two views that are found through them, now that they are
        // mapped.
        this.profileServiceRoot.setTag(null);
        this.profileServiceTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x2 alone already forces every binding in
            // executeBindings.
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
        // 2 is the id of the "service" variable
        if (2 == variableId) {
            setService((ProfileServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable ProfileServiceItem Service) {
        this.mService = Service;
        // 0x1 falls inside the 0x3 mask, so the next executeBindings rereads the service and its
        // text.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock means a setService call made during binding sets a
        // fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // service
        ProfileServiceItem mService = this.mService;
        // service != null
        boolean mServiceJavaLangObjectNull = false;
        // service.getService()
        String mServiceGetService = null;

        // 0x3 covers both a new service (0x1) and invalidateAll (0x2); with a null service the
        // text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            mServiceJavaLangObjectNull = (mService) != (null);
            if (mServiceJavaLangObjectNull) {
                mServiceGetService = mService.getService();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.profileServiceTV, mServiceGetService);
        }
    }
}
