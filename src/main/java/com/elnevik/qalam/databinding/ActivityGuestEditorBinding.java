/*
 * Keeps typed, final references to every view of the activity_guest_editor layout, so callers can
 * reach them without repeated lookups. A binding comes from one of the two inflate methods, which
 * create the tree and always end in bind, or from calling bind on an existing tree. bind fetches
 * each required child by id in a fixed order. It stops at the first one missing and throws with
 * that id's resource name; otherwise it hands all of them to the private constructor. One field is
 * itself a binding built from a child view, and the root appears twice, as getRoot() and as
 * activityRoot.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances exist only through bind, since the constructor is private, and each one stays tied to
 * the single tree it was built from.
 */
public final class ActivityGuestEditorBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it with the very object it also stores
   * in activityRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: it is never looked up, so it can never be reported missing.
   */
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
  public final AppCompatButton cardRemoveTashkeel;

  @NonNull
  public final AppCompatButton cardTashkeel;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final TextView editingArea;

  @NonNull
  public final AppCompatImageView editorBack;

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
   * A binding rather than a view: bind finds the child with this id and passes it to
   * NoMisstakeLayoutBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final NoMisstakeLayoutBinding noMistakeFoundLayout;

  @NonNull
  public final ConstraintLayout qalamIcon;

  @NonNull
  public final RecyclerView recyclerItemCorrection;

  @NonNull
  public final ImageView svgIconEdit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMistakesCount;

  private ActivityGuestEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull ConstraintLayout attributeGravity,
      @NonNull ConstraintLayout attributeStyle, @NonNull ImageButton buttonBold,
      @NonNull ImageButton buttonItalic, @NonNull ImageButton buttonStrike,
      @NonNull ImageButton buttonUnderline, @NonNull AppCompatButton cardChecking,
      @NonNull CardView cardEdit, @NonNull AppCompatButton cardRemoveTashkeel,
      @NonNull AppCompatButton cardTashkeel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containtAttrbuitKeyboard, @NonNull AppCompatImageView copyContent,
      @NonNull TextView correctionLisCount, @NonNull TextView documentTitle,
      @NonNull AppCompatImageView editNameDocument, @NonNull TextView editingArea,
      @NonNull AppCompatImageView editorBack, @NonNull ImageButton gravityCenter,
      @NonNull ImageButton gravityLeft, @NonNull ImageButton gravityRight,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout moreAttrLayout, @NonNull NestedScrollView nestedEditText,
      @NonNull NestedScrollView nestedTextView, @NonNull NoMisstakeLayoutBinding noMistakeFoundLayout,
      @NonNull ConstraintLayout qalamIcon, @NonNull RecyclerView recyclerItemCorrection,
      @NonNull ImageView svgIconEdit, @NonNull TextView tv, @NonNull TextView tvMistakesCount) {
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
    this.cardRemoveTashkeel = cardRemoveTashkeel;
    this.cardTashkeel = cardTashkeel;
    this.constraintLayout = constraintLayout;
    this.containtAttrbuitKeyboard = containtAttrbuitKeyboard;
    this.copyContent = copyContent;
    this.correctionLisCount = correctionLisCount;
    this.documentTitle = documentTitle;
    this.editNameDocument = editNameDocument;
    this.editingArea = editingArea;
    this.editorBack = editorBack;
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
    this.svgIconEdit = svgIconEdit;
    this.tv = tv;
    this.tvMistakesCount = tvMistakesCount;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, identical to activityRoot; this is
   * the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityGuestEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only lets the inflater resolve the root's layout params. Inflation never
   * attaches, so the inflater returns the layout's own root rather than parent, and bind can cast
   * it. Attaching is done afterwards by addView, so attachToParent true with a null parent ends in
   * a NullPointerException there.
   */
  @NonNull
  public static ActivityGuestEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the first cast throws ClassCastException before
   * any lookup; each child below must exist under it, or a NullPointerException names the first
   * one absent in this order.
   */
  @NonNull
  public static ActivityGuestEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // since Java keeps labels and local variables in separate namespaces.
    missingId: {
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Example: if attribute_gravity and button_bold are both absent, the break just below leaves
      // id = R.id.attribute_gravity, and button_bold is never looked up.
      id = R.id.attribute_gravity;
      // findChildViewById searches below rootView and gives null when no view has this id. Its
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException here instead of being reported missing.
      ConstraintLayout attributeGravity = ViewBindings.findChildViewById(rootView, id);
      if (attributeGravity == null) {
        break missingId;
      }

      id = R.id.attribute_style;
      ConstraintLayout attributeStyle = ViewBindings.findChildViewById(rootView, id);
      if (attributeStyle == null) {
        break missingId;
      }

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

      // Ids keep the layout's own spelling, camel case here and underscores above, while every
      // field uses camel case; renaming a field leaves the id it binds unchanged.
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

      id = R.id.cardRemoveTashkeel;
      AppCompatButton cardRemoveTashkeel = ViewBindings.findChildViewById(rootView, id);
      if (cardRemoveTashkeel == null) {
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

      id = R.id.editingArea;
      TextView editingArea = ViewBindings.findChildViewById(rootView, id);
      if (editingArea == null) {
        break missingId;
      }

      id = R.id.editorBack;
      AppCompatImageView editorBack = ViewBindings.findChildViewById(rootView, id);
      if (editorBack == null) {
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
      // Fetched as a plain View because it is only handed on; its presence is the only check made
      // at this step.
      View noMistakeFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMistakeFoundLayout == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root; anything that bind throws leaves this
      // method unchanged, as nothing here catches it.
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

      id = R.id.svgIconEdit;
      ImageView svgIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (svgIconEdit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvMistakesCount;
      TextView tvMistakesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order, and many share a type, so a swap would still compile and bind the wrong views.
      return new ActivityGuestEditorBinding((ConstraintLayout) rootView, activityRoot,
          attributeGravity, attributeStyle, buttonBold, buttonItalic, buttonStrike, buttonUnderline,
          cardChecking, cardEdit, cardRemoveTashkeel, cardTashkeel, constraintLayout,
          containtAttrbuitKeyboard, copyContent, correctionLisCount, documentTitle,
          editNameDocument, editingArea, editorBack, gravityCenter, gravityLeft, gravityRight,
          imgLogo, linearLayout2, moreAttrLayout, nestedEditText, nestedTextView,
          binding_noMistakeFoundLayout, qalamIcon, recyclerItemCorrection, svgIconEdit, tv,
          tvMistakesCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and inflate declare no throws clause; catching it is left to
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
