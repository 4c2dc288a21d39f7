/*
 * Holds typed references to the views of the activity_home layout, whose root is a
 * NestedScrollView. Callers get an instance through the static inflate methods or through bind.
 * inflate creates the view tree from R.layout.activity_home and hands its root to bind. bind finds
 * each of thirty child views by id and passes them all to the private constructor. Every field is
 * final and non-null once construction finishes, because bind throws instead of building the
 * object when any lookup fails. The class adds no behaviour of its own; setting text, listeners or
 * adapters is left to the code holding the binding.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is NestedScrollView rather
   * than View, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public and final: callers read and change this view directly, for example by setting a click
   * listener, but cannot point the field at another view.
   */
  @NonNull
  public final AppCompatButton activateKeyboard;

  @NonNull
  public final TextView activationHint;

  /**
   * The numbered image views have no special role in this class; bind requires each to be present
   * just like the named ones.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView21;

  @NonNull
  public final AppCompatImageView appCompatImageView24;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView33;

  /**
   * A ConstraintLayout found by id inside the tree; it cannot be the same object as rootView,
   * which is a NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView freeServiceItemStatusTV;

  /**
   * Guideline is a ConstraintLayout helper that positions its siblings and draws nothing, yet it
   * is still a required view here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatTextView homeHowToUse;

  @NonNull
  public final AppCompatImageView homeHowToUseImg;

  @NonNull
  public final TextView homeKeyboardSubStatus;

  @NonNull
  public final AppCompatButton homeLoginBtn;

  @NonNull
  public final AppCompatTextView homeNameTextView;

  @NonNull
  public final ConstraintLayout homeProfileLayout;

  @NonNull
  public final ConstraintLayout homeRVHeader;

  /**
   * No adapter or layout manager is set on this RecyclerView here; the holder of the binding must
   * attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView homeScreenServicesRV;

  @NonNull
  public final TextView homeSubBtn;

  @NonNull
  public final AppCompatImageView homeSubStatusImg;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView keyboardBolt;

  @NonNull
  public final ConstraintLayout keyboardStatusLayout;

  /**
   * A second, independent RecyclerView; it needs its own adapter and layout manager, separate from
   * homeScreenServicesRV.
   */
  @NonNull
  public final RecyclerView packServicesDetailsHome;

  @NonNull
  public final AppCompatTextView paidServiceItemStatusTV;

  @NonNull
  public final AppCompatTextView serviceItemStatusTV;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatImageView userAccountImg;

  /**
   * Private, so bind is its only caller; it receives views already checked for null and only
   * stores them, doing no lookups or setup itself.
   */
  private ActivityHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton activateKeyboard, @NonNull TextView activationHint,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView21,
      @NonNull AppCompatImageView appCompatImageView24,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView33,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatTextView freeServiceItemStatusTV, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull AppCompatTextView homeHowToUse,
      @NonNull AppCompatImageView homeHowToUseImg, @NonNull TextView homeKeyboardSubStatus,
      @NonNull AppCompatButton homeLoginBtn, @NonNull AppCompatTextView homeNameTextView,
      @NonNull ConstraintLayout homeProfileLayout, @NonNull ConstraintLayout homeRVHeader,
      @NonNull RecyclerView homeScreenServicesRV, @NonNull TextView homeSubBtn,
      @NonNull AppCompatImageView homeSubStatusImg, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView keyboardBolt, @NonNull ConstraintLayout keyboardStatusLayout,
      @NonNull RecyclerView packServicesDetailsHome,
      @NonNull AppCompatTextView paidServiceItemStatusTV,
      @NonNull AppCompatTextView serviceItemStatusTV, @NonNull TextView statusText,
      @NonNull TextView textView9, @NonNull AppCompatImageView userAccountImg) {
    this.rootView = rootView;
    this.activateKeyboard = activateKeyboard;
    this.activationHint = activationHint;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView33 = appCompatImageView33;
    this.constraintLayout2 = constraintLayout2;
    this.freeServiceItemStatusTV = freeServiceItemStatusTV;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.homeHowToUse = homeHowToUse;
    this.homeHowToUseImg = homeHowToUseImg;
    this.homeKeyboardSubStatus = homeKeyboardSubStatus;
    this.homeLoginBtn = homeLoginBtn;
    this.homeNameTextView = homeNameTextView;
    this.homeProfileLayout = homeProfileLayout;
    this.homeRVHeader = homeRVHeader;
    this.homeScreenServicesRV = homeScreenServicesRV;
    this.homeSubBtn = homeSubBtn;
    this.homeSubStatusImg = homeSubStatusImg;
    this.imgLogo = imgLogo;
    this.keyboardBolt = keyboardBolt;
    this.keyboardStatusLayout = keyboardStatusLayout;
    this.packServicesDetailsHome = packServicesDetailsHome;
    this.paidServiceItemStatusTV = paidServiceItemStatusTV;
    this.serviceItemStatusTV = serviceItemStatusTV;
    this.statusText = statusText;
    this.textView9 = textView9;
    this.userAccountImg = userAccountImg;
  }

  /**
   * Required by ViewBinding; returns the same view that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes have no parent LayoutParams
   * type to be read into, so those attributes are dropped.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams of the parent's type from the
    // root's layout_ attributes; attach is forced to false so the call returns the new root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching happens here instead, and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot() is this same root view.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists; rootView must be the top
   * NestedScrollView of activity_home, otherwise the cast in the final return throws
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block gives one exit for all failures: a break skips the constructor call and
    // leaves id holding the id that was just tried; the block never ends normally because it ends
    // in a return.
    missingId: {
      // id is set before each lookup, not after, so that a break reports exactly this view.
      id = R.id.activateKeyboard;
      // findViewById searches rootView and every descendant and returns the generic type, so no
      // cast is written; if a view with this id exists but is not an AppCompatButton, a
      // ClassCastException is thrown here instead of the missing-view error.
      AppCompatButton activateKeyboard = rootView.findViewById(R.id.activateKeyboard);
      if (activateKeyboard == null) {
        break missingId;
      }

      // Checks run in alphabetical id order and stop at the first failure: if both homeLoginBtn
      // and imgLogo were missing, only homeLoginBtn would be named, since its check comes first.
      id = R.id.activationHint;
      TextView activationHint = rootView.findViewById(R.id.activationHint);
      if (activationHint == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(R.id.appCompatImageView2);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView21;
      AppCompatImageView appCompatImageView21 = rootView.findViewById(R.id.appCompatImageView21);
      if (appCompatImageView21 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView24;
      AppCompatImageView appCompatImageView24 = rootView.findViewById(R.id.appCompatImageView24);
      if (appCompatImageView24 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(R.id.appCompatImageView3);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView33;
      AppCompatImageView appCompatImageView33 = rootView.findViewById(R.id.appCompatImageView33);
      if (appCompatImageView33 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.freeServiceItemStatusTV;
      AppCompatTextView freeServiceItemStatusTV = rootView.findViewById(R.id.freeServiceItemStatusTV);
      if (freeServiceItemStatusTV == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.homeHowToUse;
      AppCompatTextView homeHowToUse = rootView.findViewById(R.id.homeHowToUse);
      if (homeHowToUse == null) {
        break missingId;
      }

      id = R.id.homeHowToUseImg;
      AppCompatImageView homeHowToUseImg = rootView.findViewById(R.id.homeHowToUseImg);
      if (homeHowToUseImg == null) {
        break missingId;
      }

      id = R.id.homeKeyboardSubStatus;
      TextView homeKeyboardSubStatus = rootView.findViewById(R.id.homeKeyboardSubStatus);
      if (homeKeyboardSubStatus == null) {
        break missingId;
      }

      id = R.id.homeLoginBtn;
      AppCompatButton homeLoginBtn = rootView.findViewById(R.id.homeLoginBtn);
      if (homeLoginBtn == null) {
        break missingId;
      }

      id = R.id.homeNameTextView;
      AppCompatTextView homeNameTextView = rootView.findViewById(R.id.homeNameTextView);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.homeProfileLayout;
      ConstraintLayout homeProfileLayout = rootView.findViewById(R.id.homeProfileLayout);
      if (homeProfileLayout == null) {
        break missingId;
      }

      id = R.id.homeRVHeader;
      ConstraintLayout homeRVHeader = rootView.findViewById(R.id.homeRVHeader);
      if (homeRVHeader == null) {
        break missingId;
      }

      // Only the RecyclerView reference is found here; nothing about its items is bound by this
      // class.
      id = R.id.homeScreenServicesRV;
      RecyclerView homeScreenServicesRV = rootView.findViewById(R.id.homeScreenServicesRV);
      if (homeScreenServicesRV == null) {
        break missingId;
      }

      id = R.id.homeSubBtn;
      TextView homeSubBtn = rootView.findViewById(R.id.homeSubBtn);
      if (homeSubBtn == null) {
        break missingId;
      }

      id = R.id.homeSubStatusImg;
      AppCompatImageView homeSubStatusImg = rootView.findViewById(R.id.homeSubStatusImg);
      if (homeSubStatusImg == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.keyboardBolt;
      TextView keyboardBolt = rootView.findViewById(R.id.keyboardBolt);
      if (keyboardBolt == null) {
        break missingId;
      }

      id = R.id.keyboardStatusLayout;
      ConstraintLayout keyboardStatusLayout = rootView.findViewById(R.id.keyboardStatusLayout);
      if (keyboardStatusLayout == null) {
        break missingId;
      }

      id = R.id.packServicesDetailsHome;
      RecyclerView packServicesDetailsHome = rootView.findViewById(R.id.packServicesDetailsHome);
      if (packServicesDetailsHome == null) {
        break missingId;
      }

      id = R.id.paidServiceItemStatusTV;
      AppCompatTextView paidServiceItemStatusTV = rootView.findViewById(R.id.paidServiceItemStatusTV);
      if (paidServiceItemStatusTV == null) {
        break missingId;
      }

      id = R.id.serviceItemStatusTV;
      AppCompatTextView serviceItemStatusTV = rootView.findViewById(R.id.serviceItemStatusTV);
      if (serviceItemStatusTV == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // Last of the thirty lookups; reaching the return below means each child was found with the
      // expected type.
      id = R.id.userAccountImg;
      AppCompatImageView userAccountImg = rootView.findViewById(R.id.userAccountImg);
      if (userAccountImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since many
      // parameters share a type and a swap would still compile.
      return new ActivityHomeBinding((NestedScrollView) rootView, activateKeyboard, activationHint,
          appCompatImageView2, appCompatImageView21, appCompatImageView24, appCompatImageView3,
          appCompatImageView33, constraintLayout2, freeServiceItemStatusTV, guideline2, guideline5,
          homeHowToUse, homeHowToUseImg, homeKeyboardSubStatus, homeLoginBtn, homeNameTextView,
          homeProfileLayout, homeRVHeader, homeScreenServicesRV, homeSubBtn, homeSubStatusImg,
          imgLogo, keyboardBolt, keyboardStatusLayout, packServicesDetailsHome,
          paidServiceItemStatusTV, serviceItemStatusTV, statusText, textView9, userAccountImg);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.elnevik.qalam:id/homeLoginBtn", so the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
