/*
 * Binds the rename-document dialog: its root ConstraintLayout, the two text views
 * cancelEditDocument and editNameDocument, and the EditText for the new name. inflate feeds bind,
 * which requires all three views and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * Binding for dialog_change_name_document. All three child views are required.
 */
public final class DialogChangeNameDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEditDocument;

  @NonNull
  public final TextView editNameDocument;

  @NonNull
  public final EditText editTextNewNameDocument;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private DialogChangeNameDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelEditDocument, @NonNull TextView editNameDocument,
      @NonNull EditText editTextNewNameDocument) {
    this.rootView = rootView;
    this.cancelEditDocument = cancelEditDocument;
    this.editNameDocument = editNameDocument;
    this.editTextNewNameDocument = editTextNewNameDocument;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNameDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached and its layout_ attributes get
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNameDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_name_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNameDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; with
    // editNameDocument and editTextNewNameDocument both missing, editNameDocument is reported.
    missingId: {
      id = R.id.cancelEditDocument;
      TextView cancelEditDocument = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditDocument == null) {
        break missingId;
      }

      // The same id names an AppCompatImageView in activity_editor; here it is a TextView.
      id = R.id.editNameDocument;
      TextView editNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (editNameDocument == null) {
        break missingId;
      }

      id = R.id.editTextNewNameDocument;
      EditText editTextNewNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewNameDocument == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
      return new DialogChangeNameDocumentBinding((ConstraintLayout) rootView, cancelEditDocument,
          editNameDocument, editTextNewNameDocument);
    }
    // The message uses the resource name rather than the raw int, in package:id/cancelEditDocument
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
