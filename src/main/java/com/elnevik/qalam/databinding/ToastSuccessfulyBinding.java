/*
 * Wraps the toast layout, whose root is a CardView, in a view-binding object holding that card and
 * its text view. inflate always inflates without attaching and adds the root to the parent only
 * when asked. It then hands off to bind, which looks up the text view and throws with the missing
 * id's resource name if that view is absent.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ToastSuccessfulyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView toastRoot;

  @NonNull
  public final TextView toastText;

  private ToastSuccessfulyBinding(@NonNull CardView rootView, @NonNull CardView toastRoot,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessfulyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessfulyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. If attachToParent is true and parent is
    // null, the addView call throws.
    View root = inflater.inflate(R.layout.toast_successfuly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessfulyBinding bind(@NonNull View rootView) {
    // The root itself serves as toastRoot, so rootView and toastRoot hold the same card. The cast
    // throws ClassCastException when the view is not a CardView.
    CardView toastRoot = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastSuccessfulyBinding((CardView) rootView, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
