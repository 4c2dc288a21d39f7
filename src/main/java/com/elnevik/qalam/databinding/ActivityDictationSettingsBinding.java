/*
 * Binds the activity_dictation_settings layout: an app bar, a RecyclerView and a toolbar
 * container. The container is turned into a nested TitleToolbarBinding. Both inflate overloads
 * funnel into bind, which resolves the three children in order. bind either returns a holder with
 * all of them or throws naming the first id it could not resolve. The resulting fields never
 * change and are never null.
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

public final class ActivityDictationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarDictationSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewDictationSettings;

  /**
   * Stored as the nested binding built from the container view, so callers reach the toolbar
   * through that object rather than through a raw View.
   */
  @NonNull
  public final TitleToolbarBinding toolbarDictationSettingsActivityContainer;

  /**
   * Private, so only bind can create an instance, and it does so only after all three lookups have
   * passed.
   */
  private ActivityDictationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarDictationSettingsActivity,
      @NonNull RecyclerView recyclerViewDictationSettings,
      @NonNull TitleToolbarBinding toolbarDictationSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarDictationSettingsActivity = appbarDictationSettingsActivity;
    this.recyclerViewDictationSettings = recyclerViewDictationSettings;
    this.toolbarDictationSettingsActivityContainer = toolbarDictationSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the flag is honoured by the addView below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_dictation_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id set to the view it was looking for, skipping the
    // constructor and landing on the throw.
    missingId: {
      id = R.id.appbarDictationSettingsActivity;
      AppBarLayout appbarDictationSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarDictationSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewDictationSettings;
      RecyclerView recyclerViewDictationSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDictationSettings == null) {
        break missingId;
      }

      id = R.id.toolbarDictationSettingsActivityContainer;
      // Kept as a View here; the typed nested binding is made only once the container is known to
      // exist.
      View toolbarDictationSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDictationSettingsActivityContainer == null) {
        break missingId;
      }
      // The nested binding gets just the container view, so its own lookups happen under it.
      TitleToolbarBinding binding_toolbarDictationSettingsActivityContainer = TitleToolbarBinding.bind(toolbarDictationSettingsActivityContainer);

      // Only reached with every child found; the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityDictationSettingsBinding((ConstraintLayout) rootView,
          appbarDictationSettingsActivity, recyclerViewDictationSettings,
          binding_toolbarDictationSettingsActivityContainer);
    }
    // For example, if appbarDictationSettingsActivity is absent, the first lookup breaks at once
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
