/*
 * Gives typed access to the views of activity_tashkeel_settings. The two inflate overloads create
 * the tree and funnel into bind. bind resolves the app bar, the RecyclerView and the toolbar
 * container by id before the private constructor stores them, with the container stored wrapped as
 * a TitleToolbarBinding. Any missing id stops bind with an exception, so a constructed binding
 * never carries a null field.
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

public final class ActivityTashkeelSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarTashkeelSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewTashkeelSettings;

  @NonNull
  public final TitleToolbarBinding toolbarTashkeelSettingsActivityContainer;

  private ActivityTashkeelSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarTashkeelSettingsActivity,
      @NonNull RecyclerView recyclerViewTashkeelSettings,
      @NonNull TitleToolbarBinding toolbarTashkeelSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarTashkeelSettingsActivity = appbarTashkeelSettingsActivity;
    this.recyclerViewTashkeelSettings = recyclerViewTashkeelSettings;
    this.toolbarTashkeelSettingsActivityContainer = toolbarTashkeelSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTashkeelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTashkeelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tashkeel_settings, parent, false);
    // Attaching is kept out of the inflate call above and done here, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTashkeelSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path with one break,
    // instead of a throw per view.
    missingId: {
      id = R.id.appbarTashkeelSettingsActivity;
      AppBarLayout appbarTashkeelSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarTashkeelSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTashkeelSettings;
      RecyclerView recyclerViewTashkeelSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTashkeelSettings == null) {
        break missingId;
      }

      id = R.id.toolbarTashkeelSettingsActivityContainer;
      // Found as a plain View because only its nested binding, built next, is kept.
      View toolbarTashkeelSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTashkeelSettingsActivityContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarTashkeelSettingsActivityContainer = TitleToolbarBinding.bind(toolbarTashkeelSettingsActivityContainer);

      return new ActivityTashkeelSettingsBinding((ConstraintLayout) rootView,
          appbarTashkeelSettingsActivity, recyclerViewTashkeelSettings,
          binding_toolbarTashkeelSettingsActivityContainer);
    }
    // Gives messages such as "Missing required view with ID:
    // com.elnevik.qalam:id/recyclerViewTashkeelSettings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
