/*
 * Declares the binding type for the terms_item layout. It exposes the arrow image, root layout,
 * text view and sdsd image, and holds a bindable Term variable, word, whose setter a subclass
 * implements. Static inflate and bind overloads create instances through the data binding library,
 * using the default component unless one is given.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;

public abstract class TermsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ConstraintLayout profileServiceRoot;
    @NonNull
    public final AppCompatTextView profileServiceTV;
    @NonNull
    public final AppCompatImageView sdsd;
    @Bindable
    protected com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList.Term mWord;

    /**
     * The four views are passed in already found, so the constructor only stores them.
     */
    protected TermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView arrow,
                               ConstraintLayout profileServiceRoot, AppCompatTextView profileServiceTV, AppCompatImageView sdsd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.profileServiceRoot = profileServiceRoot;
        this.profileServiceTV = profileServiceTV;
        this.sdsd = sdsd;
    }

    public com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList.Term getWord() {
        return mWord;
    }

    public abstract void setWord(@Nullable com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList.Term item);

    @NonNull
    public static TermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // terms_item fixes the inflated XML; the library returns the matching binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.terms_item, root, attachToRoot, component);
    }

    @NonNull
    public static TermsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermsItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // No parent is used and the view is not attached, so the caller must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.terms_item, null, false, component);
    }

    public static TermsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root came from terms_item.
        return (TermsItemBinding) bind(component, view, R.layout.terms_item);
    }
}
