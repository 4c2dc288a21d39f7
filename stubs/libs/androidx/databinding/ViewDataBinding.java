// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated data-binding classes. It finds the layout's views (mapBindings), keeps the
 * dirty state the subclasses set through requestRebind, and runs their executeBindings, which
 * writes the variables into the views: at once in executePendingBindings, otherwise from a task
 * posted to the main thread.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Root view to the binding made for it, filled by setRootTag. */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
    private static Handler sUiHandler;

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** The LiveData each local field slot of the subclass is registered on. */
    private final LiveData<?>[] mLocalFieldRegistrations;
    /** The observer on each slot's LiveData while the binding has a LifecycleOwner. */
    private final Observer<?>[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldRegistrations = new LiveData<?>[localFieldCount];
        mLocalFieldObservers = new Observer<?>[localFieldCount];
    }

    /**
     * The LiveData of the local field slots are observed with lifecycleOwner (null: not observed):
     * a change marks its field dirty and schedules a rebind.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        for (int i = 0; i < mLocalFieldRegistrations.length; i++) {
            stopObserving(i);
        }
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLocalFieldRegistrations.length; i++) {
            startObserving(i);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    private void startObserving(final int localFieldId) {
        final LiveData<Object> live = (LiveData<Object>) mLocalFieldRegistrations[localFieldId];
        if (live == null || mLifecycleOwner == null) {
            return;
        }
        Observer<Object> observer = value -> {
            if (onFieldChange(localFieldId, live, 0)) {
                requestRebind();
            }
        };
        mLocalFieldObservers[localFieldId] = observer;
        live.observe(mLifecycleOwner, observer);
    }

    @SuppressWarnings("unchecked")
    private void stopObserving(int localFieldId) {
        LiveData<Object> live = (LiveData<Object>) mLocalFieldRegistrations[localFieldId];
        Observer<Object> observer = (Observer<Object>) mLocalFieldObservers[localFieldId];
        if (live != null && observer != null) {
            live.removeObserver(observer);
        }
        mLocalFieldObservers[localFieldId] = null;
    }

    /** Sets every dirty flag and schedules a full rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with BR id variableId; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when a registered observable changes; true if the binding must be rebound. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty variables into the views and clears the dirty flags. */
    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs executeBindings now if anything is dirty. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            // A setter called from inside executeBindings: bind again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        uiHandler().post(mRebindRunnable);
    }

    /** Records that root is the root view of this binding. */
    protected void setRootTag(View root) {
        synchronized (sRootBindings) {
            sRootBindings.put(root, this);
        }
    }

    /**
     * Points local field slot localFieldId at observable (null drops the slot). Changes of a
     * LiveData are only observed while the binding has a LifecycleOwner (setLifecycleOwner);
     * otherwise the value is read again at each rebind. Returns whether the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLocalFieldRegistrations[localFieldId] == observable) {
            return false;
        }
        stopObserving(localFieldId);
        mLocalFieldRegistrations[localFieldId] = observable;
        startObserving(localFieldId);
        return true;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Inflates layoutId and returns the binding the mapper makes for it. */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** The binding the mapper makes for root, an inflated layoutId. */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), root, layoutId);
    }

    /**
     * Collects the layout's views into an array of numBindings slots: the root (tag
     * "layout/<name>_0") in slot 0, a view tagged "binding_N" in slot N, and a view whose id is in
     * viewsWithIds in the slot given there. Views below another layout's root are left to that
     * layout's binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagString = (String) tag;
            if (tagString.startsWith(LAYOUT_TAG_PREFIX)) {
                if (!isRoot) {
                    return;
                }
                index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
            } else if (tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    private static synchronized Handler uiHandler() {
        if (sUiHandler == null) {
            sUiHandler = new Handler(Looper.getMainLooper());
        }
        return sUiHandler;
    }

    /**
     * Layouts included into a data-binding layout, per slot. None of this app's layouts include
     * one (every binding passes null), so it carries no entries.
     */
    protected static class IncludedLayouts {
    }
}
