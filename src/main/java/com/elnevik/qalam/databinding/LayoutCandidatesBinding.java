/*
 * Gives typed access to the layout_candidates layout: a LinearLayout root with eighteen required
 * child views. These include three prediction TextViews, a CardsButton, a RecyclerView, a
 * SimpleDraweeView, frame containers and two plain View fields. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up every child in a fixed order. bind either
 * returns a binding with all fields non-null or throws NullPointerException naming the first id it
 * could not find.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevik.qalam.R;
import com.elnevik.qalam.utils.CardsButton;

public final class LayoutCandidatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardsButton btnCorrectAction;

  @NonNull
  public final LinearLayout candidateLayout;

  @NonNull
  public final FrameLayout cardCheckerContainer;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final AppCompatImageView extraServiceImg;

  @NonNull
  public final RecyclerView extraServiceRV;

  @NonNull
  public final FrameLayout firstCardContainer;

  @NonNull
  public final TextView firstPrediction;

  @NonNull
  public final ImageView imgOfflineMode;

  @NonNull
  public final View lstSep;

  @NonNull
  public final View lstSep2;

  @NonNull
  public final Button overlayView;

  @NonNull
  public final SimpleDraweeView qalamIcon;

  @NonNull
  public final TextView secondPrediction;

  @NonNull
  public final TextView thirdPrediction;

  @NonNull
  public final AppCompatImageButton tvDone;

  @NonNull
  public final TextView tvMistakesCount;

  @NonNull
  public final TextView unloggedinSign;

  /**
   * Many parameters share a type (five TextViews, two Views, two FrameLayouts, two LinearLayouts).
   * Swapping two of them would still compile but would bind the wrong views, so the order must
   * match the call in bind.
   */
  private LayoutCandidatesBinding(@NonNull LinearLayout rootView,
      @NonNull CardsButton btnCorrectAction, @NonNull LinearLayout candidateLayout,
      @NonNull FrameLayout cardCheckerContainer, @NonNull LinearLayout extraLayout,
      @NonNull AppCompatImageView extraServiceImg, @NonNull RecyclerView extraServiceRV,
      @NonNull FrameLayout firstCardContainer, @NonNull TextView firstPrediction,
      @NonNull ImageView imgOfflineMode, @NonNull View lstSep, @NonNull View lstSep2,
      @NonNull Button overlayView, @NonNull SimpleDraweeView qalamIcon,
      @NonNull TextView secondPrediction, @NonNull TextView thirdPrediction,
      @NonNull AppCompatImageButton tvDone, @NonNull TextView tvMistakesCount,
      @NonNull TextView unloggedinSign) {
    this.rootView = rootView;
    this.btnCorrectAction = btnCorrectAction;
    this.candidateLayout = candidateLayout;
    this.cardCheckerContainer = cardCheckerContainer;
    this.extraLayout = extraLayout;
    this.extraServiceImg = extraServiceImg;
    this.extraServiceRV = extraServiceRV;
    this.firstCardContainer = firstCardContainer;
    this.firstPrediction = firstPrediction;
    this.imgOfflineMode = imgOfflineMode;
    this.lstSep = lstSep;
    this.lstSep2 = lstSep2;
    this.overlayView = overlayView;
    this.qalamIcon = qalamIcon;
    this.secondPrediction = secondPrediction;
    this.thirdPrediction = thirdPrediction;
    this.tvDone = tvDone;
    this.tvMistakesCount = tvMistakesCount;
    this.unloggedinSign = unloggedinSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root rather than parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.layout_candidates, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCandidatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the eighteen lookups, so when a lookup returns null and the
    // block is left, id holds exactly that view's id. If several views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.btnCorrectAction;
      // findViewById is generic, so if the view for this id is of another class, the assignment
      // throws ClassCastException here instead of reaching the break.
      CardsButton btnCorrectAction = rootView.findViewById(id);
      if (btnCorrectAction == null) {
        break missingId;
      }

      id = R.id.candidateLayout;
      // findViewById searches the whole subtree, so views nested inside containers such as
      // candidateLayout or extraLayout are found at any depth.
      LinearLayout candidateLayout = rootView.findViewById(id);
      if (candidateLayout == null) {
        break missingId;
      }

      id = R.id.cardCheckerContainer;
      FrameLayout cardCheckerContainer = rootView.findViewById(id);
      if (cardCheckerContainer == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extraServiceImg;
      AppCompatImageView extraServiceImg = rootView.findViewById(id);
      if (extraServiceImg == null) {
        break missingId;
      }

      id = R.id.extraServiceRV;
      RecyclerView extraServiceRV = rootView.findViewById(id);
      if (extraServiceRV == null) {
        break missingId;
      }

      id = R.id.firstCardContainer;
      FrameLayout firstCardContainer = rootView.findViewById(id);
      if (firstCardContainer == null) {
        break missingId;
      }

      id = R.id.firstPrediction;
      TextView firstPrediction = rootView.findViewById(id);
      if (firstPrediction == null) {
        break missingId;
      }

      id = R.id.imgOfflineMode;
      ImageView imgOfflineMode = rootView.findViewById(id);
      if (imgOfflineMode == null) {
        break missingId;
      }

      id = R.id.lstSep;
      View lstSep = rootView.findViewById(id);
      if (lstSep == null) {
        break missingId;
      }

      id = R.id.lstSep2;
      View lstSep2 = rootView.findViewById(id);
      if (lstSep2 == null) {
        break missingId;
      }

      id = R.id.overlayView;
      Button overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.qalamIcon;
      SimpleDraweeView qalamIcon = rootView.findViewById(id);
      if (qalamIcon == null) {
        break missingId;
      }

      id = R.id.secondPrediction;
      TextView secondPrediction = rootView.findViewById(id);
      if (secondPrediction == null) {
        break missingId;
      }

      id = R.id.thirdPrediction;
      TextView thirdPrediction = rootView.findViewById(id);
      if (thirdPrediction == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatImageButton tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvMistakesCount;
      TextView tvMistakesCount = rootView.findViewById(id);
      if (tvMistakesCount == null) {
        break missingId;
      }

      id = R.id.unloggedinSign;
      TextView unloggedinSign = rootView.findViewById(id);
      if (unloggedinSign == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eighteen
      // children were found.
      return new LayoutCandidatesBinding((LinearLayout) rootView, btnCorrectAction, candidateLayout,
          cardCheckerContainer, extraLayout, extraServiceImg, extraServiceRV, firstCardContainer,
          firstPrediction, imgOfflineMode, lstSep, lstSep2, overlayView, qalamIcon, secondPrediction,
          thirdPrediction, tvDone, tvMistakesCount, unloggedinSign);
    }
    // Turns the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
