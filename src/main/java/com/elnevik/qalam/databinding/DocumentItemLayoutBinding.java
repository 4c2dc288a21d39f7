/*
 * Exposes the five views of a document tile and a Document value, plus static entry points that
 * inflate or bind R.layout.document_item_layout. Callers first obtain a binding and then pass the
 * Document through setDocument, which each subclass implements. getDocument returns whatever was
 * last stored. The overloads without a component use DataBindingUtil's default component, and the
 * two-argument forms with a component are deprecated.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.app.keyBoardApp.data.document.Document;

/**
 * Data-binding base for R.layout.document_item_layout: a document tile (title, body, more button)
 * or the "add" tile (plus icon, text), plus the bound Document.
 */
public abstract class DocumentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView documentItemBody;

  @NonNull
  public final AppCompatImageView documentItemMore;

  @NonNull
  public final AppCompatImageView documentItemPlusIcon;

  @NonNull
  public final AppCompatTextView documentItemText;

  @NonNull
  public final AppCompatTextView documentItemTitle;

  @Bindable
  protected Document mDocument;

  /**
   * The view arguments come in the order body, more, plus icon, text, title, not in layout order,
   * so subclasses must pass their views in exactly this sequence.
   */
  protected DocumentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView documentItemBody, AppCompatImageView documentItemMore,
      AppCompatImageView documentItemPlusIcon, AppCompatTextView documentItemText,
      AppCompatTextView documentItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentItemBody = documentItemBody;
    this.documentItemMore = documentItemMore;
    this.documentItemPlusIcon = documentItemPlusIcon;
    this.documentItemText = documentItemText;
    this.documentItemTitle = documentItemTitle;
  }

  /**
   * Null is an accepted argument. Each subclass decides whether storing a new Document schedules a
   * rebind.
   */
  public abstract void setDocument(@Nullable Document document);

  @Nullable
  public Document getDocument() {
    // Returns null before any setDocument call, or after setDocument(null).
    return mDocument;
  }

  @NonNull
  public static DocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding attached
    // to the new root. With attachToRoot true, the tile is also added to root.
    return ViewDataBinding.<DocumentItemLayoutBinding>inflateInternal(inflater, R.layout.document_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the tile's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<DocumentItemLayoutBinding>inflateInternal(inflater, R.layout.document_item_layout, null, false, component);
  }

  public static DocumentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's bind result; the view is expected to be the root of an inflated
    // document_item_layout tree.
    return (DocumentItemLayoutBinding)bind(component, view, R.layout.document_item_layout);
  }
}
