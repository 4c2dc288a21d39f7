/*
 * Holds typed references to the views of the activity_keyboard_successful_switching layout, rooted
 * at a ScrollView. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up a button, an image view and three text views by id and hands them to the private
 * constructor. A missing view stops construction with an exception naming its id.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ActivityKeyboardSuccessfulSwitchingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Public and final like the other fields; no click listener is set here, so callers attach their
   * own.
   */
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  private ActivityKeyboardSuccessfulSwitchingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGotIt, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSuccessfulSwitchingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSuccessfulSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false so the call returns the new root rather than parent;
    // attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyboard_successful_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSuccessfulSwitchingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first failure in this order, so if imageView and textView2 were both
    // absent, the message would name imageView only.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(R.id.btnGotIt);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      // The cast of the root to ScrollView is checked last, after all five children are found; a
      // root of another type throws ClassCastException here.
      return new ActivityKeyboardSuccessfulSwitchingBinding((ScrollView) rootView, btnGotIt,
          imageView, textView, textView2, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
