/*
 * Binds the activity_density_settings layout: an app bar, a RecyclerView, and a toolbar container
 * that is wrapped in a TitleToolbarBinding. inflate creates the tree and delegates to bind, which
 * finds the three children in order. bind throws with the resource name of the first child that is
 * missing. The nested binding is built only after its container view has been found, and it is
 * handed just that container view.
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

public final class ActivityDensitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarDensitySettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewDensitySettings;

  /**
   * Holds the nested binding object built from the container, not the container View itself.
   */
  @NonNull
  public final TitleToolbarBinding toolbarDensitySettingsActivityContainer;

  private ActivityDensitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarDensitySettingsActivity,
      @NonNull RecyclerView recyclerViewDensitySettings,
      @NonNull TitleToolbarBinding toolbarDensitySettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarDensitySettingsActivity = appbarDensitySettingsActivity;
    this.recyclerViewDensitySettings = recyclerViewDensitySettings;
    this.toolbarDensitySettingsActivityContainer = toolbarDensitySettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDensitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDensitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below when the flag
    // asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_density_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDensitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbarDensitySettingsActivity;
      AppBarLayout appbarDensitySettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarDensitySettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewDensitySettings;
      RecyclerView recyclerViewDensitySettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDensitySettings == null) {
        break missingId;
      }

      id = R.id.toolbarDensitySettingsActivityContainer;
      // Looked up as a plain View first, so the null check and the error path match those of the
      // other children before the nested binding is made.
      View toolbarDensitySettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDensitySettingsActivityContainer == null) {
        break missingId;
      }
      // The nested bind receives only the container, so whatever it looks up is searched under
      // that view.
      TitleToolbarBinding binding_toolbarDensitySettingsActivityContainer = TitleToolbarBinding.bind(toolbarDensitySettingsActivityContainer);

      // All three children are present at this point; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityDensitySettingsBinding((ConstraintLayout) rootView,
          appbarDensitySettingsActivity, recyclerViewDensitySettings,
          binding_toolbarDensitySettingsActivityContainer);
    }
    // The id still holds the failed lookup. For example, a missing recyclerViewDensitySettings is
    // reported by name even though the app bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
