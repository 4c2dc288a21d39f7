/*
 * Declares the binding type for the services_item layout. It exposes the status image view and
 * holds two bindable ServiceItem variables, viewModel and service, whose setters a subclass
 * implements. The static inflate and bind overloads create instances through the data binding
 * library, using the default component unless a component is passed in.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

public abstract class ServicesItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView serviceItemStatusImg;
    @Bindable
    protected com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem mViewModel;
    @Bindable
    protected com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem mService;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView serviceItemStatusImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceItemStatusImg = serviceItemStatusImg;
    }

    public com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem item);

    public com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem getService() {
        return mService;
    }

    public abstract void setService(@Nullable com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem item);

    @NonNull
    public static ServicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so binding adapters come from the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; the result is cast to this type by the
        // library.
        return ViewDataBinding.inflateInternal(inflater, R.layout.services_item, root, attachToRoot, component);
    }

    @NonNull
    public static ServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServicesItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With no parent and attach set to false, the root is inflated without a parent's layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.services_item, null, false, component);
    }

    public static ServicesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root came from services_item.
        return (ServicesItemBinding) bind(component, view, R.layout.services_item);
    }
}
