/*
 * Gives typed access to the fragment_qalam_style_settings layout: two inner views, plus the root
 * exposed a second time under its own id. inflate creates the hierarchy and bind fills the fields.
 * bind throws a NullPointerException naming the id when constraintLayout or
 * recyclerViewStyleSettings is absent.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class FragmentQalamStyleSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Refers to the same object as rootView, so a change made through either field affects one and
   * the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBehaviourSettingsContainer;

  @NonNull
  public final RecyclerView recyclerViewStyleSettings;

  private FragmentQalamStyleSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutBehaviourSettingsContainer,
      @NonNull RecyclerView recyclerViewStyleSettings) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutBehaviourSettingsContainer = constraintLayoutBehaviourSettingsContainer;
    this.recyclerViewStyleSettings = recyclerViewStyleSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQalamStyleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQalamStyleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here for layout params; when attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_qalam_style_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up two views; the third field is filled from the root itself, so at most these two ids
   * can appear in the exception.
   */
  @NonNull
  public static FragmentQalamStyleSettingsBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, for the error message.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants. That is why the container whose id
      // sits on the root is not looked up here but taken from rootView below.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The settings container is the root view itself.
      ConstraintLayout constraintLayoutBehaviourSettingsContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerViewStyleSettings;
      RecyclerView recyclerViewStyleSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStyleSettings == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice. A root of another type throws
      // ClassCastException at the first cast, after constraintLayout is found and before anything
      // is constructed.
      return new FragmentQalamStyleSettingsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayoutBehaviourSettingsContainer, recyclerViewStyleSettings);
    }
    // Only a failed lookup of constraintLayout or recyclerViewStyleSettings leads here, so the
    // root's own id is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
