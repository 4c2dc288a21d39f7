/*
 * Binds the activity_dictinary layout to typed references for its ten required children. These
 * include a RecyclerView, a floating action button, a plain button, image views, text views and
 * two nested ConstraintLayouts, one of them emptyDicLayout. inflate builds the tree and delegates
 * to bind, which looks the children up in declaration order. bind returns an immutable holder only
 * when all ten are found; otherwise it throws with the resource name of the first missing id. The
 * root is exposed through getRoot().
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnevik.qalam.R;

/**
 * Every public field is final and non-null, because the only constructor is private and is called
 * after all null checks pass.
 */
public final class ActivityDictinaryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot(); bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addToDictionary;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * Bound separately from the root, so this is a child ConstraintLayout with its own id, not the
   * root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button dicAddNewWord;

  @NonNull
  public final AppCompatImageView dictionaryBackIcon;

  /**
   * Bound alongside emptyDicLayout, so both views exist on every successful bind.
   */
  @NonNull
  public final RecyclerView dictionaryRV;

  @NonNull
  public final ConstraintLayout emptyDicLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView91;

  /**
   * Stores the already-checked views as given; it runs only from bind.
   */
  private ActivityDictinaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addToDictionary,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button dicAddNewWord, @NonNull AppCompatImageView dictionaryBackIcon,
      @NonNull RecyclerView dictionaryRV, @NonNull ConstraintLayout emptyDicLayout,
      @NonNull TextView textView11, @NonNull TextView textView91) {
    this.rootView = rootView;
    this.addToDictionary = addToDictionary;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView5 = appCompatImageView5;
    this.constraintLayout = constraintLayout;
    this.dicAddNewWord = dicAddNewWord;
    this.dictionaryBackIcon = dictionaryBackIcon;
    this.dictionaryRV = dictionaryRV;
    this.emptyDicLayout = emptyDicLayout;
    this.textView11 = textView11;
    this.textView91 = textView91;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag checked below.
    View root = inflater.inflate(R.layout.activity_dictinary, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictinaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets any lookup exit early while keeping the failing id in the variable
    // declared above.
    missingId: {
      id = R.id.addToDictionary;
      // The lookup searches below rootView, so a child must sit inside the root for it to be
      // found.
      FloatingActionButton addToDictionary = ViewBindings.findChildViewById(rootView, id);
      if (addToDictionary == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dicAddNewWord;
      Button dicAddNewWord = ViewBindings.findChildViewById(rootView, id);
      if (dicAddNewWord == null) {
        break missingId;
      }

      id = R.id.dictionaryBackIcon;
      AppCompatImageView dictionaryBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryBackIcon == null) {
        break missingId;
      }

      id = R.id.dictionaryRV;
      RecyclerView dictionaryRV = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryRV == null) {
        break missingId;
      }

      id = R.id.emptyDicLayout;
      ConstraintLayout emptyDicLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDicLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ActivityDictinaryBinding((ConstraintLayout) rootView, addToDictionary,
          appCompatImageView2, appCompatImageView5, constraintLayout, dicAddNewWord,
          dictionaryBackIcon, dictionaryRV, emptyDicLayout, textView11, textView91);
    }
    // For example, a layout missing only textView91 passes the first nine checks, and the
    // exception names textView91's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
