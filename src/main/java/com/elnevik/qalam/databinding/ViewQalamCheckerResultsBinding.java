/*
 * Binds the view_qalam_checker_results layout, a ConstraintLayout whose children include two text
 * views, a CircleIndicator, a CardView, a ProgressBar, a plain View, an RtlViewPager and an
 * embedded view_no_mistakes layout. bind finds each child by id and stops at the first missing one
 * with a NullPointerException that names it. The embedded layout is not stored as a raw view. Its
 * root is passed to ViewNoMistakesBinding.bind, so this binding succeeds only if that layout's own
 * three children are present too.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.elnevik.qalam.R;

import me.relex.circleindicator.CircleIndicator;

public final class ViewQalamCheckerResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddToDictionary;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final ProgressBar qalamIcon;

  @NonNull
  public final View view;

  /**
   * Wraps the embedded view_no_mistakes subtree, so its image and text views are reached through
   * this nested binding rather than as fields here.
   */
  @NonNull
  public final ViewNoMistakesBinding viewNoMistakes;

  @NonNull
  public final RtlViewPager viewPager;

  private ViewQalamCheckerResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddToDictionary, @NonNull TextView btnIgnore,
      @NonNull CircleIndicator circleIndicator, @NonNull CardView materialCardView,
      @NonNull ProgressBar qalamIcon, @NonNull View view,
      @NonNull ViewNoMistakesBinding viewNoMistakes, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddToDictionary = btnAddToDictionary;
    this.btnIgnore = btnIgnore;
    this.circleIndicator = circleIndicator;
    this.materialCardView = materialCardView;
    this.qalamIcon = qalamIcon;
    this.view = view;
    this.viewNoMistakes = viewNoMistakes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQalamCheckerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQalamCheckerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout parameters;
    // attachToParent true with a null parent fails in the branch below.
    View root = inflater.inflate(R.layout.view_qalam_checker_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQalamCheckerResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress; a break carries it out of this block to the message
    // after it.
    missingId: {
      id = R.id.btnAddToDictionary;
      TextView btnAddToDictionary = rootView.findViewById(id);
      if (btnAddToDictionary == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.qalam_icon;
      ProgressBar qalamIcon = rootView.findViewById(id);
      if (qalamIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The embedded layout's root is found as a plain View and must exist before it can be bound.
      id = R.id.viewNoMistakes;
      View viewNoMistakes = rootView.findViewById(id);
      if (viewNoMistakes == null) {
        break missingId;
      }
      // If the nested bind fails, ViewNoMistakesBinding throws on its own and this method's
      // missingId path is skipped. The message then names the inner id, for example imageView2,
      // not viewNoMistakes.
      ViewNoMistakesBinding binding_viewNoMistakes = ViewNoMistakesBinding.bind(viewNoMistakes);

      // Runs only after the nested binding succeeded; a missing nested child means this lookup
      // never happens.
      id = R.id.viewPager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewQalamCheckerResultsBinding((ConstraintLayout) rootView, btnAddToDictionary,
          btnIgnore, circleIndicator, materialCardView, qalamIcon, view, binding_viewNoMistakes,
          viewPager);
    }
    // Only reached through a break, so id is the first of this layout's own ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
