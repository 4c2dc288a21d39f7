/*
 * Binds the item_correction_word_recycler layout, a CardView with seven required children: four
 * image views, a button and two text views. inflate builds the tree detached, optionally adds it
 * to a parent, then defers to bind. bind looks up each child under the root by ID, stopping at the
 * first one missing. Only when all are found does it call the private constructor, which stores
 * them in final public fields. A caller keeps the binding and reaches views through its fields
 * instead of repeating lookups.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ItemCorrectionWordRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names are camelCase forms of the layout IDs, so add_dictionary_item appears here as
   * addDictionaryItem, while bind uses the underscored R.id name.
   */
  @NonNull
  public final ImageView addDictionaryItem;

  @NonNull
  public final Button buttonCorrection;

  @NonNull
  public final ImageView ignoreItem;

  @NonNull
  public final ImageView imageButtonType;

  @NonNull
  public final ImageView leftArrowShape;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textViewWrong;

  private ItemCorrectionWordRecyclerBinding(@NonNull CardView rootView,
      @NonNull ImageView addDictionaryItem, @NonNull Button buttonCorrection,
      @NonNull ImageView ignoreItem, @NonNull ImageView imageButtonType,
      @NonNull ImageView leftArrowShape, @NonNull TextView textType,
      @NonNull TextView textViewWrong) {
    this.rootView = rootView;
    this.addDictionaryItem = addDictionaryItem;
    this.buttonCorrection = buttonCorrection;
    this.ignoreItem = ignoreItem;
    this.imageButtonType = imageButtonType;
    this.leftArrowShape = leftArrowShape;
    this.textType = textType;
    this.textViewWrong = textViewWrong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrectionWordRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorrectionWordRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so addView below is the only attach step. If attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_correction_word_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrectionWordRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first null breaks out with id naming that child.
    // Later children are not checked, so the message reports only one ID even when several are
    // missing.
    missingId: {
      id = R.id.add_dictionary_item;
      ImageView addDictionaryItem = ViewBindings.findChildViewById(rootView, id);
      if (addDictionaryItem == null) {
        break missingId;
      }

      id = R.id.buttonCorrection;
      Button buttonCorrection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorrection == null) {
        break missingId;
      }

      id = R.id.ignore_item;
      ImageView ignoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ignoreItem == null) {
        break missingId;
      }

      id = R.id.imageButtonType;
      ImageView imageButtonType = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonType == null) {
        break missingId;
      }

      id = R.id.leftArrowShape;
      ImageView leftArrowShape = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowShape == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textViewWrong;
      TextView textViewWrong = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrong == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must also be a CardView or the
      // cast throws.
      return new ItemCorrectionWordRecyclerBinding((CardView) rootView, addDictionaryItem,
          buttonCorrection, ignoreItem, imageButtonType, leftArrowShape, textType, textViewWrong);
    }
    // getResourceName returns the package-qualified name for id, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
