/*
 * Binds R.layout.activity_spalsh, whose binding holds only the root because no child views are
 * referenced. bind does no child lookups; it rejects a null root itself and casts the root to
 * ConstraintLayout.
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

public final class ActivitySpalshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySpalshBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it before bind.
    View root = inflater.inflate(R.layout.activity_spalsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpalshBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only null guard, and it names
    // rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySpalshBinding((ConstraintLayout) rootView);
  }
}
