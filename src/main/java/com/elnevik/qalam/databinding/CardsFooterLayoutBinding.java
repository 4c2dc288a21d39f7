/*
 * Holds typed references to the views of the cards_footer_layout layout, whose root is a
 * ConstraintLayout. The static inflate methods build the tree and delegate to bind. bind finds two
 * buttons, an image view and four text views by id and passes them to the private constructor. The
 * instance is immutable and every field is non-null, because a missing view makes bind throw
 * before any instance exists.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class CardsFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: code holding the binding reads and changes the view directly, but cannot
   * change which view the field refers to.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final Button cardLoginBtn;

  @NonNull
  public final TextView correctiontText;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView text212;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView unRegisteredOrUnSubTxt;

  private CardsFooterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button cardLoginBtn, @NonNull TextView correctiontText,
      @NonNull ImageView resultImg, @NonNull TextView text212, @NonNull TextView textView6,
      @NonNull TextView unRegisteredOrUnSubTxt) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardLoginBtn = cardLoginBtn;
    this.correctiontText = correctiontText;
    this.resultImg = resultImg;
    this.text212 = text212;
    this.textView6 = textView6;
    this.unRegisteredOrUnSubTxt = unRegisteredOrUnSubTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root LayoutParams of
    // the parent's type and still return the root itself.
    View root = inflater.inflate(R.layout.cards_footer_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsFooterLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cardLoginBtn;
      Button cardLoginBtn = rootView.findViewById(R.id.cardLoginBtn);
      if (cardLoginBtn == null) {
        break missingId;
      }

      id = R.id.correctiontText;
      // R.id.correctiontText has to exist as a constant in R, so an id renamed in the layout
      // breaks compilation here rather than failing at runtime.
      TextView correctiontText = rootView.findViewById(R.id.correctiontText);
      if (correctiontText == null) {
        break missingId;
      }

      id = R.id.resultImg;
      // If a view with this id exists but is not an ImageView, the generic findViewById result
      // fails with ClassCastException on assignment instead of reaching the missing-id path.
      ImageView resultImg = rootView.findViewById(R.id.resultImg);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.text212;
      TextView text212 = rootView.findViewById(R.id.text212);
      if (text212 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.unRegisteredOrUnSubTxt;
      TextView unRegisteredOrUnSubTxt = rootView.findViewById(R.id.unRegisteredOrUnSubTxt);
      if (unRegisteredOrUnSubTxt == null) {
        break missingId;
      }

      // All seven children were found; the cast of the root to ConstraintLayout is the final check
      // before construction.
      return new CardsFooterLayoutBinding((ConstraintLayout) rootView, btn, cardLoginBtn,
          correctiontText, resultImg, text212, textView6, unRegisteredOrUnSubTxt);
    }
    // Example message: "Missing required view with ID: com.elnevik.qalam:id/cardLoginBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
