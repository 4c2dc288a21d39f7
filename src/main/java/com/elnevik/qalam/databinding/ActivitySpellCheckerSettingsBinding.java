/*
 * Ties the activity_spell_checker_settings layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up an app bar, a RecyclerView and a toolbar container
 * by id, and only then calls the private constructor. The toolbar container is wrapped in a nested
 * TitleToolbarBinding rather than kept as a raw View, so callers reach its children through that
 * object. Every field is final and set once, so a binding reflects the tree as it was when bind
 * ran.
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

public final class ActivitySpellCheckerSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarSpellCheckerSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewSpellCheckerSettings;

  @NonNull
  public final TitleToolbarBinding toolbarSpellCheckerSettingsActivityContainer;

  private ActivitySpellCheckerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarSpellCheckerSettingsActivity,
      @NonNull RecyclerView recyclerViewSpellCheckerSettings,
      @NonNull TitleToolbarBinding toolbarSpellCheckerSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarSpellCheckerSettingsActivity = appbarSpellCheckerSettingsActivity;
    this.recyclerViewSpellCheckerSettings = recyclerViewSpellCheckerSettings;
    this.toolbarSpellCheckerSettingsActivityContainer = toolbarSpellCheckerSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellCheckerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not applied, and the root is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellCheckerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built for it. Attaching is kept out of
    // the inflater call and done below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spell_checker_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellCheckerSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first lookup that failed.
    int id;
    missingId: {
      id = R.id.appbarSpellCheckerSettingsActivity;
      AppBarLayout appbarSpellCheckerSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarSpellCheckerSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpellCheckerSettings;
      RecyclerView recyclerViewSpellCheckerSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpellCheckerSettings == null) {
        break missingId;
      }

      id = R.id.toolbarSpellCheckerSettingsActivityContainer;
      View toolbarSpellCheckerSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpellCheckerSettingsActivityContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarSpellCheckerSettingsActivityContainer = TitleToolbarBinding.bind(toolbarSpellCheckerSettingsActivityContainer);

      return new ActivitySpellCheckerSettingsBinding((ConstraintLayout) rootView,
          appbarSpellCheckerSettingsActivity, recyclerViewSpellCheckerSettings,
          binding_toolbarSpellCheckerSettingsActivityContainer);
    }
    // Yields messages like "Missing required view with ID:
    // com.elnevik.qalam:id/recyclerViewSpellCheckerSettings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
