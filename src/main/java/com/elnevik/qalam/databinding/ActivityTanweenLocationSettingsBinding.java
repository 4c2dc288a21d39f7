/*
 * Connects the activity_tanween_location_settings layout to typed fields for an app bar, a
 * RecyclerView and a toolbar container. Control runs from inflate to bind to the private
 * constructor. bind refuses to build the object unless all three ids resolve, and throws with the
 * first missing id instead. The container's View is turned into a TitleToolbarBinding inside bind,
 * so the public field is that nested binding and not the container view itself.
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

import com.google.android.material.appbar.AppBarLayout;
import com.elnevik.qalam.R;

public final class ActivityTanweenLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarTanweenLocSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewTanweenLocSettings;

  @NonNull
  public final TitleToolbarBinding toolbarTanweenLocSettingsActivityContainer;

  private ActivityTanweenLocationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarTanweenLocSettingsActivity,
      @NonNull RecyclerView recyclerViewTanweenLocSettings,
      @NonNull TitleToolbarBinding toolbarTanweenLocSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarTanweenLocSettingsActivity = appbarTanweenLocSettingsActivity;
    this.recyclerViewTanweenLocSettings = recyclerViewTanweenLocSettings;
    this.toolbarTanweenLocSettingsActivityContainer = toolbarTanweenLocSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTanweenLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTanweenLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params suited to
    // parent without adding it twice; the manual addView follows only when asked.
    View root = inflater.inflate(R.layout.activity_tanween_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTanweenLocationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarTanweenLocSettingsActivity;
      // Checks run in this order: app bar, RecyclerView, toolbar container. The first null breaks
      // out, so only one id is reported per failure.
      AppBarLayout appbarTanweenLocSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarTanweenLocSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTanweenLocSettings;
      RecyclerView recyclerViewTanweenLocSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTanweenLocSettings == null) {
        break missingId;
      }

      id = R.id.toolbarTanweenLocSettingsActivityContainer;
      View toolbarTanweenLocSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTanweenLocSettingsActivityContainer == null) {
        break missingId;
      }
      // Runs only once the container was found; anything TitleToolbarBinding.bind throws passes
      // straight out of this method, not through the missing-id message below.
      TitleToolbarBinding binding_toolbarTanweenLocSettingsActivityContainer = TitleToolbarBinding.bind(toolbarTanweenLocSettingsActivityContainer);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTanweenLocationSettingsBinding((ConstraintLayout) rootView,
          appbarTanweenLocSettingsActivity, recyclerViewTanweenLocSettings,
          binding_toolbarTanweenLocSettingsActivityContainer);
    }
    // For example: "Missing required view with ID:
    // com.elnevik.qalam:id/appbarTanweenLocSettingsActivity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
