/*
 * Binds the no_misstake_layout layout, a CardView holding one required image view and one required
 * text view. inflate produces the view and optionally attaches it. bind then resolves the two
 * children and returns a binding, or throws a NullPointerException naming the first missing ID.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class NoMisstakeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView15;

  private NoMisstakeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView4,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMisstakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMisstakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_misstake_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMisstakeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, id keeps its value when the block is left, so the code after it can name
    // that child.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new NoMisstakeLayoutBinding((CardView) rootView, imageView4, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
