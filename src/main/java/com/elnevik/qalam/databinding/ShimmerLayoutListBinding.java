/*
 * Wraps the shimmer_layout_list layout, whose root ConstraintLayout is the only view it
 * references. The inflate overloads build the view tree and pass its root to bind, which wraps it.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ShimmerLayoutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerLayoutListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand so that bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_layout_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutListBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails here with a named message rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ShimmerLayoutListBinding((ConstraintLayout) rootView);
  }
}
