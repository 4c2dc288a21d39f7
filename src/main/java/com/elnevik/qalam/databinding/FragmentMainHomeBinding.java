/*
 * Holds typed references to the views of the fragment_main_home layout, so callers read fields
 * instead of searching the view tree. inflate turns the layout into a view hierarchy and passes
 * its root to bind. bind looks up every id under that root, wraps two included sub-layouts in
 * their own binding objects, and builds the instance in one constructor call. A missing required
 * view makes bind throw a NullPointerException naming the id, while a missing optional view is
 * stored as null. The instance holds no state beyond these final references, all set once in the
 * constructor.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * Each instance is tied to one inflated hierarchy, because the fields are final and only bind
 * calls the constructor; binding another root gives a separate instance.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it receives to that type; it is exposed
   * through getRoot rather than as a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView activateKeyboard;

  @NonNull
  public final TextView activationHint;

  /**
   * Fields marked Nullable are looked up in bind without a null check, so each one is null when
   * its view is absent and callers must test it before use.
   */
  @Nullable
  public final AppCompatImageView appCompatImageView2;

  @Nullable
  public final AppCompatImageView appCompatImageView21;

  @Nullable
  public final AppCompatImageView appCompatImageView3;

  @Nullable
  public final ImageView diamondImg;

  @NonNull
  public final TextView documentItemBody;

  @NonNull
  public final TextView documentItemTitle;

  /**
   * Holds a binding object for an included sub-layout, not the included view itself; that object's
   * own fields reach the views inside the include.
   */
  @NonNull
  public final IncludeLayoutHomeDocumentBinding documentLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatTextView homeHowToUse;

  @NonNull
  public final AppCompatImageView homeHowToUseImg;

  @NonNull
  public final AppCompatButton homeLoginBtn;

  @NonNull
  public final AppCompatTextView homeNameTextView;

  @NonNull
  public final TextView homeSubBtn;

  @Nullable
  public final ImageView imageView2;

  @Nullable
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView inActiveKeyboardBolt;

  @NonNull
  public final TextView inActiveStatusText;

  /**
   * Follows the same pattern as documentLayout: bind wraps the view found under includeLayout with
   * TrailIncludeLayoutBinding.
   */
  @NonNull
  public final TrailIncludeLayoutBinding includeLayout;

  @NonNull
  public final TextView keyboardBolt;

  @NonNull
  public final ConstraintLayout keyboardStatusLayout;

  @Nullable
  public final ConstraintLayout ocrLayout;

  @NonNull
  public final TextView statusText;

  @Nullable
  public final TextView text1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout unRegisteredUserLayout;

  @NonNull
  public final ConstraintLayout unRegisteredUserLayout1;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every required view for null; here the arguments are only stored.
   */
  private FragmentMainHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView activateKeyboard, @NonNull TextView activationHint,
      @Nullable AppCompatImageView appCompatImageView2, @Nullable AppCompatImageView appCompatImageView21,
      @Nullable AppCompatImageView appCompatImageView3, @Nullable ImageView diamondImg,
      @NonNull TextView documentItemBody, @NonNull TextView documentItemTitle,
      @NonNull IncludeLayoutHomeDocumentBinding documentLayout, @NonNull Guideline guideline5,
      @NonNull AppCompatTextView homeHowToUse, @NonNull AppCompatImageView homeHowToUseImg,
      @NonNull AppCompatButton homeLoginBtn, @NonNull AppCompatTextView homeNameTextView,
      @NonNull TextView homeSubBtn, @Nullable ImageView imageView2, @Nullable ImageView imageView3,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView inActiveKeyboardBolt,
      @NonNull TextView inActiveStatusText, @NonNull TrailIncludeLayoutBinding includeLayout,
      @NonNull TextView keyboardBolt, @NonNull ConstraintLayout keyboardStatusLayout,
      @Nullable ConstraintLayout ocrLayout, @NonNull TextView statusText, @Nullable TextView text1,
      @NonNull TextView textView9, @NonNull ConstraintLayout unRegisteredUserLayout,
      @NonNull ConstraintLayout unRegisteredUserLayout1) {
    this.rootView = rootView;
    this.activateKeyboard = activateKeyboard;
    this.activationHint = activationHint;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatImageView3 = appCompatImageView3;
    this.diamondImg = diamondImg;
    this.documentItemBody = documentItemBody;
    this.documentItemTitle = documentItemTitle;
    this.documentLayout = documentLayout;
    this.guideline5 = guideline5;
    this.homeHowToUse = homeHowToUse;
    this.homeHowToUseImg = homeHowToUseImg;
    this.homeLoginBtn = homeLoginBtn;
    this.homeNameTextView = homeNameTextView;
    this.homeSubBtn = homeSubBtn;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgLogo = imgLogo;
    this.inActiveKeyboardBolt = inActiveKeyboardBolt;
    this.inActiveStatusText = inActiveStatusText;
    this.includeLayout = includeLayout;
    this.keyboardBolt = keyboardBolt;
    this.keyboardStatusLayout = keyboardStatusLayout;
    this.ocrLayout = ocrLayout;
    this.statusText = statusText;
    this.text1 = text1;
    this.textView9 = textView9;
    this.unRegisteredUserLayout = unRegisteredUserLayout;
    this.unRegisteredUserLayout1 = unRegisteredUserLayout1;
  }

  /**
   * Returns the exact view given to bind, already cast to NestedScrollView; no lookup happens
   * here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, ready to
   * be added elsewhere by the caller.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_main_home and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent without adding the view. Attachment is done by hand below, so the view returned is
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and builds the binding only when every required one
   * exists. For example, if homeLoginBtn is missing, id holds R.id.homeLoginBtn at the break. The
   * views before it were found, the ones after it are never looked up, and the exception names
   * that id.
   */
  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, for the error message; optional views are not checked.
    int id;
    // This labeled block is the single failure exit: each failed required lookup breaks to the
    // code after the block, which skips the return.
    missingId: {
      id = R.id.activateKeyboard;
      AppCompatTextView activateKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (activateKeyboard == null) {
        break missingId;
      }

      id = R.id.activationHint;
      TextView activationHint = ViewBindings.findChildViewById(rootView, id);
      if (activationHint == null) {
        break missingId;
      }

      // Optional lookups pass their id inline and leave id untouched, so a later failure still
      // reports the required view that was missing.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView2);

      AppCompatImageView appCompatImageView21 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView21);

      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView3);

      ImageView diamondImg = ViewBindings.findChildViewById(rootView, R.id.diamondImg);

      id = R.id.documentItemBody;
      TextView documentItemBody = ViewBindings.findChildViewById(rootView, id);
      if (documentItemBody == null) {
        break missingId;
      }

      id = R.id.documentItemTitle;
      TextView documentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentItemTitle == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      // The include's root is fetched as a plain View, because only the binding built from it is
      // stored.
      View documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found; anything the nested bind throws propagates
      // from here unchanged.
      IncludeLayoutHomeDocumentBinding binding_documentLayout = IncludeLayoutHomeDocumentBinding.bind(documentLayout);

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.homeHowToUse;
      AppCompatTextView homeHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (homeHowToUse == null) {
        break missingId;
      }

      id = R.id.homeHowToUseImg;
      AppCompatImageView homeHowToUseImg = ViewBindings.findChildViewById(rootView, id);
      if (homeHowToUseImg == null) {
        break missingId;
      }

      id = R.id.homeLoginBtn;
      AppCompatButton homeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginBtn == null) {
        break missingId;
      }

      id = R.id.homeNameTextView;
      AppCompatTextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.homeSubBtn;
      TextView homeSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSubBtn == null) {
        break missingId;
      }

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);

      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.inActiveKeyboardBolt;
      TextView inActiveKeyboardBolt = ViewBindings.findChildViewById(rootView, id);
      if (inActiveKeyboardBolt == null) {
        break missingId;
      }

      id = R.id.inActiveStatusText;
      TextView inActiveStatusText = ViewBindings.findChildViewById(rootView, id);
      if (inActiveStatusText == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      TrailIncludeLayoutBinding binding_includeLayout = TrailIncludeLayoutBinding.bind(includeLayout);

      id = R.id.keyboardBolt;
      TextView keyboardBolt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBolt == null) {
        break missingId;
      }

      id = R.id.keyboardStatusLayout;
      ConstraintLayout keyboardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardStatusLayout == null) {
        break missingId;
      }

      ConstraintLayout ocrLayout = ViewBindings.findChildViewById(rootView, R.id.ocrLayout);

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.unRegisteredUserLayout;
      ConstraintLayout unRegisteredUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (unRegisteredUserLayout == null) {
        break missingId;
      }

      id = R.id.unRegisteredUserLayout1;
      ConstraintLayout unRegisteredUserLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (unRegisteredUserLayout1 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new FragmentMainHomeBinding((NestedScrollView) rootView, activateKeyboard,
          activationHint, appCompatImageView2, appCompatImageView21, appCompatImageView3, diamondImg,
          documentItemBody, documentItemTitle, binding_documentLayout, guideline5, homeHowToUse,
          homeHowToUseImg, homeLoginBtn, homeNameTextView, homeSubBtn, imageView2, imageView3,
          imgLogo, inActiveKeyboardBolt, inActiveStatusText, binding_includeLayout, keyboardBolt,
          keyboardStatusLayout, ocrLayout, statusText, text1, textView9, unRegisteredUserLayout,
          unRegisteredUserLayout1);
    }
    // Turns the numeric id into its resource name so the message is readable. This line is reached
    // only through a break, so id holds a required view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
