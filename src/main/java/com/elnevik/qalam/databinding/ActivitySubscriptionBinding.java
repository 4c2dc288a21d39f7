/*
 * Binds the activity_subscription layout. inflate creates the view tree, and bind checks nine ids
 * under its root in a fixed order. The private constructor then stores the root ConstraintLayout
 * plus the nine found views as final public fields. A failed lookup ends bind with an exception
 * naming the missing id, so an instance exists only when all nine were found. The nested view with
 * id constraintLayout is separate from the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatImageView profileBackIcon;

  @NonNull
  public final TextView subRemainingDays;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmPayment, @NonNull ConstraintLayout constraintLayout,
      @NonNull View div, @NonNull AppCompatImageView profileBackIcon,
      @NonNull TextView subRemainingDays, @NonNull TextView subType, @NonNull TextView textView110,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.constraintLayout = constraintLayout;
    this.div = div;
    this.profileBackIcon = profileBackIcon;
    this.subRemainingDays = subRemainingDays;
    this.subType = subType;
    this.textView110 = textView110;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned unattached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose; attaching is done by addView below, which throws
    // NullPointerException on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view for the
    // message below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if btnConfirmPayment and textView8 are both missing,
      // only btnConfirmPayment is reported.
      id = R.id.btnConfirmPayment;
      // The generic result is cast to the declared type by this assignment, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-id message.
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.profileBackIcon;
      AppCompatImageView profileBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBackIcon == null) {
        break missingId;
      }

      id = R.id.subRemainingDays;
      TextView subRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (subRemainingDays == null) {
        break missingId;
      }

      id = R.id.subType;
      TextView subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; the nested
      // constraintLayout found above is a different view.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnConfirmPayment,
          constraintLayout, div, profileBackIcon, subRemainingDays, subType, textView110, textView7,
          textView8);
    }
    // Example: a missing div gives "Missing required view with ID: com.elnevik.qalam:id/div".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
