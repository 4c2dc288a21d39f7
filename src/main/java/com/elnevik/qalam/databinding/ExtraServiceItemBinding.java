/*
 * Gives typed access to the views of the extra_service_item layout: a ConstraintLayout root
 * holding an AppCompatImageView, a TextView and a plain View with the id sd2e22. Both inflate
 * overloads inflate that layout and hand the result to bind, and bind can also wrap a view
 * inflated elsewhere. bind finds all three children before it builds an instance, so a returned
 * binding never holds a null field.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ExtraServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView extraServiceImg;

  @NonNull
  public final TextView extraServiceTv;

  /**
   * Declared only as View, so a caller needs a cast to use anything beyond the View API.
   */
  @NonNull
  public final View sd2e22;

  private ExtraServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView extraServiceImg, @NonNull TextView extraServiceTv,
      @NonNull View sd2e22) {
    this.rootView = rootView;
    this.extraServiceImg = extraServiceImg;
    this.extraServiceTv = extraServiceTv;
    this.sd2e22 = sd2e22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the call still returns the inflated
    // root rather than parent, which is the view bind expects; attaching happens just below.
    View root = inflater.inflate(R.layout.extra_service_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id that was not found. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.extraServiceImg;
      AppCompatImageView extraServiceImg = rootView.findViewById(id);
      if (extraServiceImg == null) {
        break missingId;
      }

      id = R.id.extraServiceTv;
      TextView extraServiceTv = rootView.findViewById(id);
      if (extraServiceTv == null) {
        break missingId;
      }

      id = R.id.sd2e22;
      View sd2e22 = rootView.findViewById(id);
      if (sd2e22 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when every
      // child was found.
      return new ExtraServiceItemBinding((ConstraintLayout) rootView, extraServiceImg,
          extraServiceTv, sd2e22);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
