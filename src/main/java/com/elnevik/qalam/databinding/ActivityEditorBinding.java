/*
 * Binds the views of the editor layout to typed, final fields so callers reach them without
 * repeated lookups. A caller can use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child in a fixed
 * order. It stops at the first one that is absent and throws a NullPointerException naming that
 * ID; otherwise it hands every found view to the private constructor. The no-mistake section is
 * kept as its own NoMisstakeLayoutBinding rather than as a bare view, and getRoot exposes the
 * layout root.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Holds one reference per required view. Because the constructor is private, instances exist only
 * through bind, so every public field is non-null on any binding that is returned.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Same object as activityRoot: bind passes the cast rootView for both, so either reference
   * reaches the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final ConstraintLayout attributeGravity;

  @NonNull
  public final ConstraintLayout attributeStyle;

  @NonNull
  public final ImageButton buttonBold;

  @NonNull
  public final ImageButton buttonItalic;

  @NonNull
  public final ImageButton buttonStrike;

  @NonNull
  public final ImageButton buttonUnderline;

  @NonNull
  public final AppCompatButton cardChecking;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final AppCompatButton cardLamseh;

  @NonNull
  public final AppCompatButton cardRemoveTashkeel;

  @NonNull
  public final CardView cardRephrasing;

  @NonNull
  public final AppCompatButton cardTa7sen;

  @NonNull
  public final AppCompatButton cardTabse6;

  @NonNull
  public final AppCompatButton cardTashkeel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerRephrasing;

  @NonNull
  public final ConstraintLayout containtAttrbuitKeyboard;

  @NonNull
  public final AppCompatImageView copyContent;

  @NonNull
  public final TextView correctionLisCount;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final AppCompatImageView editNameDocument;

  @NonNull
  public final EditText editingArea;

  @NonNull
  public final AppCompatImageView editorBack;

  @NonNull
  public final CardView fixAllBtn;

  @NonNull
  public final ImageButton gravityCenter;

  @NonNull
  public final ImageButton gravityLeft;

  @NonNull
  public final ImageButton gravityRight;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout moreAttrLayout;

  @NonNull
  public final NestedScrollView nestedEditText;

  @NonNull
  public final NestedScrollView nestedTextView;

  /**
   * Holds the nested binding, not the view itself: the view found under noMistakeFoundLayout is
   * passed to NoMisstakeLayoutBinding.bind, and only that result is kept.
   */
  @NonNull
  public final NoMisstakeLayoutBinding noMistakeFoundLayout;

  @NonNull
  public final ConstraintLayout qalamIcon;

  @NonNull
  public final RecyclerView recyclerItemCorrection;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final ImageView svgIconEdit;

  @NonNull
  public final ImageView svgIconEdit11;

  @NonNull
  public final ImageView svgIconRephrasing;

  /**
   * Found under R.id.tv, separately from editingArea; the two EditText fields come from different
   * IDs, so they are different views.
   */
  @NonNull
  public final EditText tv;

  @NonNull
  public final TextView tvMistakesCount;

  /**
   * Stores each argument as given and checks nothing itself; the non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull ConstraintLayout attributeGravity,
      @NonNull ConstraintLayout attributeStyle, @NonNull ImageButton buttonBold,
      @NonNull ImageButton buttonItalic, @NonNull ImageButton buttonStrike,
      @NonNull ImageButton buttonUnderline, @NonNull AppCompatButton cardChecking,
      @NonNull CardView cardEdit, @NonNull AppCompatButton cardLamseh,
      @NonNull AppCompatButton cardRemoveTashkeel, @NonNull CardView cardRephrasing,
      @NonNull AppCompatButton cardTa7sen, @NonNull AppCompatButton cardTabse6,
      @NonNull AppCompatButton cardTashkeel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerRephrasing,
      @NonNull ConstraintLayout containtAttrbuitKeyboard,
      @NonNull AppCompatImageView copyContent, @NonNull TextView correctionLisCount,
      @NonNull TextView documentTitle, @NonNull AppCompatImageView editNameDocument,
      @NonNull EditText editingArea, @NonNull AppCompatImageView editorBack,
      @NonNull CardView fixAllBtn, @NonNull ImageButton gravityCenter,
      @NonNull ImageButton gravityLeft, @NonNull ImageButton gravityRight,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout moreAttrLayout, @NonNull NestedScrollView nestedEditText,
      @NonNull NestedScrollView nestedTextView,
      @NonNull NoMisstakeLayoutBinding noMistakeFoundLayout,
      @NonNull ConstraintLayout qalamIcon, @NonNull RecyclerView recyclerItemCorrection,
      @NonNull ShimmerLayout shimmerLayout, @NonNull ImageView svgIconEdit,
      @NonNull ImageView svgIconEdit11, @NonNull ImageView svgIconRephrasing, @NonNull EditText tv,
      @NonNull TextView tvMistakesCount) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.attributeGravity = attributeGravity;
    this.attributeStyle = attributeStyle;
    this.buttonBold = buttonBold;
    this.buttonItalic = buttonItalic;
    this.buttonStrike = buttonStrike;
    this.buttonUnderline = buttonUnderline;
    this.cardChecking = cardChecking;
    this.cardEdit = cardEdit;
    this.cardLamseh = cardLamseh;
    this.cardRemoveTashkeel = cardRemoveTashkeel;
    this.cardRephrasing = cardRephrasing;
    this.cardTa7sen = cardTa7sen;
    this.cardTabse6 = cardTabse6;
    this.cardTashkeel = cardTashkeel;
    this.constraintLayout = constraintLayout;
    this.containerRephrasing = containerRephrasing;
    this.containtAttrbuitKeyboard = containtAttrbuitKeyboard;
    this.copyContent = copyContent;
    this.correctionLisCount = correctionLisCount;
    this.documentTitle = documentTitle;
    this.editNameDocument = editNameDocument;
    this.editingArea = editingArea;
    this.editorBack = editorBack;
    this.fixAllBtn = fixAllBtn;
    this.gravityCenter = gravityCenter;
    this.gravityLeft = gravityLeft;
    this.gravityRight = gravityRight;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.moreAttrLayout = moreAttrLayout;
    this.nestedEditText = nestedEditText;
    this.nestedTextView = nestedTextView;
    this.noMistakeFoundLayout = noMistakeFoundLayout;
    this.qalamIcon = qalamIcon;
    this.recyclerItemCorrection = recyclerItemCorrection;
    this.shimmerLayout = shimmerLayout;
    this.svgIconEdit = svgIconEdit;
    this.svgIconEdit11 = svgIconEdit11;
    this.svgIconRephrasing = svgIconRephrasing;
    this.tv = tv;
    this.tvMistakesCount = tvMistakesCount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout root
   * without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater builds no parent layout params and attaches the root nowhere;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is done by calling
   * addView on parent.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // parent, and that root is what bind needs; passing parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // Attaching is done here by hand after inflation, so the same root View is both added to
    // parent and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself and works on a root that is already inflated. The root must be a
   * ConstraintLayout and every required child must be found beneath it; otherwise an exception is
   * thrown and no binding is returned.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the lookup that
    // failed.
    int id;
    // Labeled block used as the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error reporting after the block.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs; activityRoot is the root itself, not a
      // child found by ID.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.attribute_gravity;
      // findChildViewById searches beneath the root and returns null when no view has the ID; its
      // generic result is cast on assignment, so a view of another type under this ID would fail
      // with ClassCastException here.
      ConstraintLayout attributeGravity = ViewBindings.findChildViewById(rootView, id);
      if (attributeGravity == null) {
        // Breaking here leaves id at R.id.attribute_gravity, so the message names this view and no
        // later lookup is attempted.
        break missingId;
      }

      id = R.id.attribute_style;
      ConstraintLayout attributeStyle = ViewBindings.findChildViewById(rootView, id);
      if (attributeStyle == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first failure is reported: if both
      // button_bold and editingArea were absent, the message names button_bold alone.
      id = R.id.button_bold;
      ImageButton buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_italic;
      ImageButton buttonItalic = ViewBindings.findChildViewById(rootView, id);
      if (buttonItalic == null) {
        break missingId;
      }

      id = R.id.button_strike;
      ImageButton buttonStrike = ViewBindings.findChildViewById(rootView, id);
      if (buttonStrike == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageButton buttonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.cardChecking;
      AppCompatButton cardChecking = ViewBindings.findChildViewById(rootView, id);
      if (cardChecking == null) {
        break missingId;
      }

      id = R.id.cardEdit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardLamseh;
      AppCompatButton cardLamseh = ViewBindings.findChildViewById(rootView, id);
      if (cardLamseh == null) {
        break missingId;
      }

      id = R.id.cardRemoveTashkeel;
      AppCompatButton cardRemoveTashkeel = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveTashkeel == null) {
        break missingId;
      }

      id = R.id.cardRephrasing;
      CardView cardRephrasing = ViewBindings.findChildViewById(rootView, id);
      if (cardRephrasing == null) {
        break missingId;
      }

      id = R.id.cardTa7sen;
      AppCompatButton cardTa7sen = ViewBindings.findChildViewById(rootView, id);
      if (cardTa7sen == null) {
        break missingId;
      }

      id = R.id.cardTabse6;
      AppCompatButton cardTabse6 = ViewBindings.findChildViewById(rootView, id);
      if (cardTabse6 == null) {
        break missingId;
      }

      id = R.id.cardTashkeel;
      AppCompatButton cardTashkeel = ViewBindings.findChildViewById(rootView, id);
      if (cardTashkeel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.containerRephrasing;
      ConstraintLayout containerRephrasing = ViewBindings.findChildViewById(rootView, id);
      if (containerRephrasing == null) {
        break missingId;
      }

      id = R.id.containt_attrbuit_keyboard;
      ConstraintLayout containtAttrbuitKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (containtAttrbuitKeyboard == null) {
        break missingId;
      }

      id = R.id.copyContent;
      AppCompatImageView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.correctionLisCount;
      TextView correctionLisCount = ViewBindings.findChildViewById(rootView, id);
      if (correctionLisCount == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.editNameDocument;
      AppCompatImageView editNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (editNameDocument == null) {
        break missingId;
      }

      // The main text field is required like every other view; if it is absent, the views after it
      // in this sequence are never looked up.
      id = R.id.editingArea;
      EditText editingArea = ViewBindings.findChildViewById(rootView, id);
      if (editingArea == null) {
        break missingId;
      }

      id = R.id.editorBack;
      AppCompatImageView editorBack = ViewBindings.findChildViewById(rootView, id);
      if (editorBack == null) {
        break missingId;
      }

      id = R.id.fixAllBtn;
      CardView fixAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (fixAllBtn == null) {
        break missingId;
      }

      id = R.id.gravity_center;
      ImageButton gravityCenter = ViewBindings.findChildViewById(rootView, id);
      if (gravityCenter == null) {
        break missingId;
      }

      id = R.id.gravity_left;
      ImageButton gravityLeft = ViewBindings.findChildViewById(rootView, id);
      if (gravityLeft == null) {
        break missingId;
      }

      id = R.id.gravity_right;
      ImageButton gravityRight = ViewBindings.findChildViewById(rootView, id);
      if (gravityRight == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.moreAttrLayout;
      ConstraintLayout moreAttrLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAttrLayout == null) {
        break missingId;
      }

      id = R.id.nestedEditText;
      NestedScrollView nestedEditText = ViewBindings.findChildViewById(rootView, id);
      if (nestedEditText == null) {
        break missingId;
      }

      id = R.id.nestedTextView;
      NestedScrollView nestedTextView = ViewBindings.findChildViewById(rootView, id);
      if (nestedTextView == null) {
        break missingId;
      }

      id = R.id.noMistakeFoundLayout;
      // Looked up as a plain View, because only the nested binding created next needs its concrete
      // type.
      View noMistakeFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMistakeFoundLayout == null) {
        break missingId;
      }
      // Built only after the null check, so NoMisstakeLayoutBinding.bind is never given null; the
      // constructor receives this binding rather than the view.
      NoMisstakeLayoutBinding binding_noMistakeFoundLayout = NoMisstakeLayoutBinding.bind(noMistakeFoundLayout);

      id = R.id.qalamIcon;
      ConstraintLayout qalamIcon = ViewBindings.findChildViewById(rootView, id);
      if (qalamIcon == null) {
        break missingId;
      }

      id = R.id.recycler_item_correction;
      RecyclerView recyclerItemCorrection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemCorrection == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.svgIconEdit;
      ImageView svgIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (svgIconEdit == null) {
        break missingId;
      }

      id = R.id.svgIconEdit11;
      ImageView svgIconEdit11 = ViewBindings.findChildViewById(rootView, id);
      if (svgIconEdit11 == null) {
        break missingId;
      }

      id = R.id.svgIconRephrasing;
      ImageView svgIconRephrasing = ViewBindings.findChildViewById(rootView, id);
      if (svgIconRephrasing == null) {
        break missingId;
      }

      // A second EditText lookup, independent of editingArea; each must be present for binding to
      // succeed.
      id = R.id.tv;
      EditText tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, every earlier lookup has already run, and id
      // ends as R.id.tvMistakesCount.
      id = R.id.tvMistakesCount;
      TextView tvMistakesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesCount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again and passed both as the
      // private root and as activityRoot.
      return new ActivityEditorBinding((ConstraintLayout) rootView, activityRoot,
          attributeGravity, attributeStyle, buttonBold, buttonItalic, buttonStrike, buttonUnderline,
          cardChecking, cardEdit, cardLamseh, cardRemoveTashkeel, cardRephrasing, cardTa7sen,
          cardTabse6, cardTashkeel, constraintLayout, containerRephrasing, containtAttrbuitKeyboard,
          copyContent, correctionLisCount, documentTitle, editNameDocument, editingArea, editorBack,
          fixAllBtn, gravityCenter, gravityLeft, gravityRight, imgLogo, linearLayout2,
          moreAttrLayout, nestedEditText, nestedTextView, binding_noMistakeFoundLayout, qalamIcon,
          recyclerItemCorrection, shimmerLayout, svgIconEdit, svgIconEdit11, svgIconRephrasing, tv,
          tvMistakesCount);
    }
    // This resolves the numeric ID to its full resource name so the message is readable. For
    // example, a missing editingArea would be reported as "com.elnevik.qalam:id/editingArea".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods declare nothing, and the
    // failure propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
