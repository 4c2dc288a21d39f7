/*
 * Binds the views of the punctuation marks settings screen from
 * R.layout.activity_punctuation_marks_settings, either by inflating it or by taking an inflated
 * root. bind looks up appbarSpellCheckerSettingsActivity, recyclerViewPunctuationMarksSettings and
 * toolbarSpellCheckerSettingsActivityContainer by id. It wraps the last of these in a
 * TitleToolbarBinding and passes all three to the private constructor. Because bind is the
 * constructor's only caller, instances exist only when every required view was found; otherwise a
 * NullPointerException names the first one missing.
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

public final class ActivityPunctuationMarksSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarSpellCheckerSettingsActivity;

  @NonNull
  public final RecyclerView recyclerViewPunctuationMarksSettings;

  /**
   * Nested binding created in bind from the container view found by id.
   */
  @NonNull
  public final TitleToolbarBinding toolbarSpellCheckerSettingsActivityContainer;

  private ActivityPunctuationMarksSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarSpellCheckerSettingsActivity,
      @NonNull RecyclerView recyclerViewPunctuationMarksSettings,
      @NonNull TitleToolbarBinding toolbarSpellCheckerSettingsActivityContainer) {
    this.rootView = rootView;
    this.appbarSpellCheckerSettingsActivity = appbarSpellCheckerSettingsActivity;
    this.recyclerViewPunctuationMarksSettings = recyclerViewPunctuationMarksSettings;
    this.toolbarSpellCheckerSettingsActivityContainer = toolbarSpellCheckerSettingsActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationMarksSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationMarksSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout params a non-null parent would give,
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_punctuation_marks_settings, parent, false);
    // Attaching happens before bind, so it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationMarksSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only recyclerViewPunctuationMarksSettings is absent, the app bar lookup passes and the
    // second lookup sets id and breaks. The message then names
    // recyclerViewPunctuationMarksSettings, and the toolbar container is never looked up.
    missingId: {
      id = R.id.appbarSpellCheckerSettingsActivity;
      AppBarLayout appbarSpellCheckerSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarSpellCheckerSettingsActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewPunctuationMarksSettings;
      RecyclerView recyclerViewPunctuationMarksSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPunctuationMarksSettings == null) {
        break missingId;
      }

      id = R.id.toolbarSpellCheckerSettingsActivityContainer;
      View toolbarSpellCheckerSettingsActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpellCheckerSettingsActivityContainer == null) {
        break missingId;
      }
      // Exceptions from TitleToolbarBinding.bind are not caught, so they propagate directly
      // instead of through the missing-id message below.
      TitleToolbarBinding binding_toolbarSpellCheckerSettingsActivityContainer = TitleToolbarBinding.bind(toolbarSpellCheckerSettingsActivityContainer);

      return new ActivityPunctuationMarksSettingsBinding((ConstraintLayout) rootView,
          appbarSpellCheckerSettingsActivity, recyclerViewPunctuationMarksSettings,
          binding_toolbarSpellCheckerSettingsActivityContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
