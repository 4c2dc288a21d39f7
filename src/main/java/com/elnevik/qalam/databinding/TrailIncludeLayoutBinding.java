/*
 * Wraps the trial include layout, rooted at a ConstraintLayout, in a view-binding object holding
 * two image views and three text views. inflate builds the layout detached, optionally adds the
 * root to the parent, and then calls bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all five are found.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class TrailIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2t;

  @NonNull
  public final AppCompatImageView appCompatImageView3t;

  @NonNull
  public final TextView homeTrialSubBtn;

  @NonNull
  public final TextView subRemainingDaysInclude;

  @NonNull
  public final TextView trialKeyboardBolt;

  private TrailIncludeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2t,
      @NonNull AppCompatImageView appCompatImageView3t, @NonNull TextView homeTrialSubBtn,
      @NonNull TextView subRemainingDaysInclude, @NonNull TextView trialKeyboardBolt) {
    this.rootView = rootView;
    this.appCompatImageView2t = appCompatImageView2t;
    this.appCompatImageView3t = appCompatImageView3t;
    this.homeTrialSubBtn = homeTrialSubBtn;
    this.subRemainingDaysInclude = subRemainingDaysInclude;
    this.trialKeyboardBolt = trialKeyboardBolt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards returns the layout's own root rather
    // than the parent. If attachToParent is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.trail_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // that view. For example, if homeTrialSubBtn is absent, the exception names its id and the two
    // lookups after it never run.
    missingId: {
      id = R.id.appCompatImageView2t;
      AppCompatImageView appCompatImageView2t = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2t == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3t;
      AppCompatImageView appCompatImageView3t = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3t == null) {
        break missingId;
      }

      id = R.id.homeTrialSubBtn;
      TextView homeTrialSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTrialSubBtn == null) {
        break missingId;
      }

      id = R.id.subRemainingDaysInclude;
      TextView subRemainingDaysInclude = ViewBindings.findChildViewById(rootView, id);
      if (subRemainingDaysInclude == null) {
        break missingId;
      }

      id = R.id.trialKeyboardBolt;
      TextView trialKeyboardBolt = ViewBindings.findChildViewById(rootView, id);
      if (trialKeyboardBolt == null) {
        break missingId;
      }

      // The root is cast here, after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only at this point.
      return new TrailIncludeLayoutBinding((ConstraintLayout) rootView, appCompatImageView2t,
          appCompatImageView3t, homeTrialSubBtn, subRemainingDaysInclude, trialKeyboardBolt);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
