/*
 * Gives typed access to the views of the view_qalam_checker_candidates_view layout: two image
 * buttons and two text views under a ConstraintLayout root. inflate builds the layout from
 * resources and delegates to bind. bind looks up each child by id in declaration order and fails
 * with a NullPointerException naming the first id it cannot find.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ViewQalamCheckerCandidatesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnKeyboard;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final TextView numberOfMistake;

  @NonNull
  public final TextView unloggedinYellowSign;

  /**
   * All four children are kept exactly as bind found them; the fields are final, so one binding
   * stays tied to one inflated view tree.
   */
  private ViewQalamCheckerCandidatesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnKeyboard, @NonNull ImageButton btnSetting,
      @NonNull TextView numberOfMistake, @NonNull TextView unloggedinYellowSign) {
    this.rootView = rootView;
    this.btnKeyboard = btnKeyboard;
    this.btnSetting = btnSetting;
    this.numberOfMistake = numberOfMistake;
    this.unloggedinYellowSign = unloggedinYellowSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQalamCheckerCandidatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQalamCheckerCandidatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root proper layout parameters without attaching it; the
    // branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_qalam_checker_candidates_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQalamCheckerCandidatesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnKeyboard;
      ImageButton btnKeyboard = rootView.findViewById(id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.numberOfMistake;
      TextView numberOfMistake = rootView.findViewById(id);
      if (numberOfMistake == null) {
        break missingId;
      }

      // The field name and the resource id differ in form; the lookup must use the id exactly as
      // declared in the layout.
      id = R.id.unloggedin_yellow_sign;
      TextView unloggedinYellowSign = rootView.findViewById(id);
      if (unloggedinYellowSign == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewQalamCheckerCandidatesViewBinding((ConstraintLayout) rootView, btnKeyboard,
          btnSetting, numberOfMistake, unloggedinYellowSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
