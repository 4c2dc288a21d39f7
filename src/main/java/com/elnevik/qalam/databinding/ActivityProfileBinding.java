/*
 * Holds typed references to the views of the activity_profile layout, rooted at a
 * ConstraintLayout. inflate creates the tree from R.layout.activity_profile and gives the root to
 * bind. bind finds an inner ConstraintLayout, two image views and a RecyclerView by id. If all are
 * present the private constructor stores them; otherwise a NullPointerException names the first
 * missing id.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, whereas rootView is the view bind was handed and is
   * reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView profileBackIcon;

  /**
   * No adapter or layout manager is assigned here; the code holding the binding must set both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView profileServicesRV;

  @NonNull
  public final AppCompatImageView registerLogoImg;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView profileBackIcon, @NonNull RecyclerView profileServicesRV,
      @NonNull AppCompatImageView registerLogoImg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.profileBackIcon = profileBackIcon;
    this.profileServicesRV = profileServicesRV;
    this.registerLogoImg = registerLogoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Lookups run in alphabetical id order and the first null ends the block, so with
    // profileBackIcon and registerLogoImg both absent only profileBackIcon is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.profileBackIcon;
      AppCompatImageView profileBackIcon = rootView.findViewById(R.id.profileBackIcon);
      if (profileBackIcon == null) {
        break missingId;
      }

      id = R.id.profileServicesRV;
      RecyclerView profileServicesRV = rootView.findViewById(R.id.profileServicesRV);
      if (profileServicesRV == null) {
        break missingId;
      }

      id = R.id.registerLogoImg;
      AppCompatImageView registerLogoImg = rootView.findViewById(R.id.registerLogoImg);
      if (registerLogoImg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes after the child checks, so a wrong root type
      // surfaces as ClassCastException only when all four children exist.
      return new ActivityProfileBinding((ConstraintLayout) rootView, constraintLayout,
          profileBackIcon, profileServicesRV, registerLogoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
