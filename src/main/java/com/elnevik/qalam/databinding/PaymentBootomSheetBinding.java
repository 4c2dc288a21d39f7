/*
 * Gives typed access to the payment_bootom_sheet layout: a LinearLayout root, a TextView adfasdf
 * and a LinearLayout looked up by the id root. The inflate overloads pass the inflated root to
 * bind, which checks both ids in turn. bind throws NullPointerException naming the first id it
 * cannot find.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class PaymentBootomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adfasdf;

  /**
   * Found by id, separately from rootView. findViewById also checks the view it is called on, so
   * if the layout root carries this id, both fields refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private PaymentBootomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView adfasdf,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.adfasdf = adfasdf;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBootomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBootomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout view and is unrelated to the root field.
    View root = inflater.inflate(R.layout.payment_bootom_sheet, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBootomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adfasdf;
      TextView adfasdf = rootView.findViewById(id);
      if (adfasdf == null) {
        break missingId;
      }

      // Looked up after adfasdf, so if both are absent the message names adfasdf.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PaymentBootomSheetBinding((LinearLayout) rootView, adfasdf, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
