/*
 * Wraps the views of the include_layout_home_document layout. Both inflate forms build the view
 * tree, optionally add it to a parent, and hand it to bind. bind looks up each required child by
 * ID and returns an instance holding them. The root must be a ConstraintLayout because bind casts
 * it, and a missing child ends in an exception naming the absent ID.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class IncludeLayoutHomeDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentGridView;

  @NonNull
  public final TextView textView14;

  private IncludeLayoutHomeDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentGridView, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.documentGridView = documentGridView;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutHomeDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutHomeDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the parent's layout parameters
    // still apply while addView below does the single attach. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_layout_home_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutHomeDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id on the
    // first child not found, and the code after the block turns it into a resource name for the
    // message.
    missingId: {
      id = R.id.documentGridView;
      RecyclerView documentGridView = ViewBindings.findChildViewById(rootView, id);
      if (documentGridView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new IncludeLayoutHomeDocumentBinding((ConstraintLayout) rootView, documentGridView,
          textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
