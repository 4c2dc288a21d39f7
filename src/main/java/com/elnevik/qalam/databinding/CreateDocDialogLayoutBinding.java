/*
 * Holds typed references to the four required views of create_doc_dialog_layout under a
 * ConstraintLayout root. Both inflate overloads build the layout and forward its root to bind.
 * bind looks up each ID in order, then either constructs the binding or throws an exception naming
 * the first ID it could not find. The fields are final and set once in the private constructor.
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

public final class CreateDocDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createDocCancelDialog;

  @NonNull
  public final TextView createDocDialog;

  @NonNull
  public final EditText createDocDialogNameET;

  @NonNull
  public final TextView textView13;

  private CreateDocDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createDocCancelDialog, @NonNull TextView createDocDialog,
      @NonNull EditText createDocDialogNameET, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.createDocCancelDialog = createDocCancelDialog;
    this.createDocDialog = createDocDialog;
    this.createDocDialogNameET = createDocDialogNameET;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the return value is the layout's own root, which bind
    // needs; attaching, if asked for, happens next by hand.
    View root = inflater.inflate(R.layout.create_doc_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDocDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the constructor call, leaving id set to the ID that
    // failed.
    missingId: {
      id = R.id.createDocCancelDialog;
      TextView createDocCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (createDocCancelDialog == null) {
        break missingId;
      }

      id = R.id.createDocDialog;
      TextView createDocDialog = ViewBindings.findChildViewById(rootView, id);
      if (createDocDialog == null) {
        break missingId;
      }

      id = R.id.createDocDialogNameET;
      // If a view of another class carries this ID, ClassCastException is thrown here rather than
      // the lookup reaching the null check.
      EditText createDocDialogNameET = ViewBindings.findChildViewById(rootView, id);
      if (createDocDialogNameET == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout fails here, only
      // after all four lookups pass.
      return new CreateDocDialogLayoutBinding((ConstraintLayout) rootView, createDocCancelDialog,
          createDocDialog, createDocDialogNameET, textView13);
    }
    // For example, if createDocDialogNameET is absent, the block breaks with id at that ID and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
