/*
 * Gives typed access to the view_correction_item layout: a ConstraintLayout root containing one
 * CardsButton with the id btnCard. The inflate overloads inflate the layout and pass it to bind.
 * bind finds the button, or throws NullPointerException naming its id, before building the
 * binding.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;
import com.elnevik.qalam.utils.CardsButton;

public final class ViewCorrectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardsButton btnCard;

  private ViewCorrectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardsButton btnCard) {
    this.rootView = rootView;
    this.btnCard = btnCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorrectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent for layout params but returns the
    // ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.view_correction_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorrectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return at the end of the block, so the lines after the block run only when
    // btnCard was not found.
    missingId: {
      id = R.id.btnCard;
      // findViewById searches the whole subtree, so the button may be nested at any depth under
      // the root.
      CardsButton btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCorrectionItemBinding((ConstraintLayout) rootView, btnCard);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
