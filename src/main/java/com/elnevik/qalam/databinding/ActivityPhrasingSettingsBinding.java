/*
 * Binds the views of the phrasing settings screen, either by inflating
 * R.layout.activity_phrasing_settings or from an existing root. bind finds an app bar, a recycler
 * view and a toolbar container by id, then hands the container to TitleToolbarBinding.bind so the
 * toolbar is held as a nested binding. Only bind calls the private constructor, so each instance
 * holds references found under one root. Any missing required view ends binding with a
 * NullPointerException.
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

public final class ActivityPhrasingSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarPhrasingSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewPhrasingSettings;

  /**
   * Holds the nested binding built from the container view found by id, not the container view
   * itself.
   */
  @NonNull
  public final TitleToolbarBinding toolbarPhrasingSettingsActivityContainer;

  private ActivityPhrasingSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarPhrasingSettingsActivity,
      @NonNull RecyclerView recyclerViewPhrasingSettings,
      @NonNull TitleToolbarBinding toolbarPhrasingSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarPhrasingSettingsActivity = appbarPhrasingSettingsActivity;
    this.recyclerViewPhrasingSettings = recyclerViewPhrasingSettings;
    this.toolbarPhrasingSettingsActivityContainer = toolbarPhrasingSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params. attachToParent true needs a non-null
    // parent, since the view is added to it before bind runs.
    View root = inflater.inflate(R.layout.activity_phrasing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasingSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id naming it. A missing
    // app bar is reported even if the other views are also absent.
    missingId: {
      id = R.id.appbarPhrasingSettingsActivity;
      AppBarLayout appbarPhrasingSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarPhrasingSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhrasingSettings;
      RecyclerView recyclerViewPhrasingSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhrasingSettings == null) {
        break missingId;
      }

      id = R.id.toolbarPhrasingSettingsActivityContainer;
      View toolbarPhrasingSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPhrasingSettingsActivityContainer == null) {
        break missingId;
      }
      // Exceptions from TitleToolbarBinding.bind are not caught here, so they leave this method as
      // they are rather than through the missing-id report below.
      TitleToolbarBinding binding_toolbarPhrasingSettingsActivityContainer = TitleToolbarBinding.bind(toolbarPhrasingSettingsActivityContainer);

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityPhrasingSettingsBinding((ConstraintLayout) rootView,
          appbarPhrasingSettingsActivity, recyclerViewPhrasingSettings,
          binding_toolbarPhrasingSettingsActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
