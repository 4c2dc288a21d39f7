/*
 * Gives typed access to the two required children of the login_popup_dialog layout: a
 * ConstraintLayout root holding an AppCompatTextView and a TextView. Both inflate forms inflate
 * unattached, add to the parent only when asked, and return bind's result, so every instance comes
 * from bind.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class LoginPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginCreateAccount;

  @NonNull
  public final TextView view2;

  private LoginPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginCreateAccount, @NonNull TextView view2) {
    this.rootView = rootView;
    this.loginCreateAccount = loginCreateAccount;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for it while attach stays false.
    // addView then attaches once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // loginCreateAccount is checked before view2. When it is absent, the exception names it and
    // view2 is never looked up.
    missingId: {
      id = R.id.loginCreateAccount;
      AppCompatTextView loginCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccount == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LoginPopupDialogBinding((ConstraintLayout) rootView, loginCreateAccount, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
