/*
 * Holds typed references to the views of the rephrasing dialog layout so callers use fields
 * instead of repeated lookups. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and builds the binding only if every one is present; otherwise it
 * throws, naming the first id it could not find. The layout's root must be a ConstraintLayout.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class RephrasingDialogBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptRephrasing;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout firstResult;

  @NonNull
  public final ImageView firstResultCopy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView retryRephrasing;

  @NonNull
  public final ConstraintLayout secondResult;

  @NonNull
  public final ImageView secondResultCopy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  private RephrasingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptRephrasing, @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout firstResult, @NonNull ImageView firstResultCopy,
      @NonNull ImageView imgClose, @NonNull ImageView imgWarning,
      @NonNull TextView retryRephrasing, @NonNull ConstraintLayout secondResult,
      @NonNull ImageView secondResultCopy, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.acceptRephrasing = acceptRephrasing;
    this.dialogTitle = dialogTitle;
    this.firstResult = firstResult;
    this.firstResultCopy = firstResultCopy;
    this.imgClose = imgClose;
    this.imgWarning = imgWarning;
    this.retryRephrasing = retryRephrasing;
    this.secondResult = secondResult;
    this.secondResultCopy = secondResultCopy;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RephrasingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RephrasingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards; passing attachToParent true
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.rephrasing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RephrasingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names this view.
      id = R.id.acceptRephrasing;
      TextView acceptRephrasing = ViewBindings.findChildViewById(rootView, id);
      if (acceptRephrasing == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.firstResult;
      ConstraintLayout firstResult = ViewBindings.findChildViewById(rootView, id);
      if (firstResult == null) {
        break missingId;
      }

      id = R.id.firstResultCopy;
      ImageView firstResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (firstResultCopy == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.retryRephrasing;
      TextView retryRephrasing = ViewBindings.findChildViewById(rootView, id);
      if (retryRephrasing == null) {
        break missingId;
      }

      id = R.id.secondResult;
      ConstraintLayout secondResult = ViewBindings.findChildViewById(rootView, id);
      if (secondResult == null) {
        break missingId;
      }

      id = R.id.secondResultCopy;
      ImageView secondResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (secondResultCopy == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RephrasingDialogBinding((ConstraintLayout) rootView, acceptRephrasing, dialogTitle,
          firstResult, firstResultCopy, imgClose, imgWarning, retryRephrasing, secondResult,
          secondResultCopy, tvMessage, tvMessage2);
    }
    // getResourceName gives the full name in package:type/entry form, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
