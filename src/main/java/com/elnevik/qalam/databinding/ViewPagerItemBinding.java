/*
 * Binds the view_pager_item layout, a ConstraintLayout holding two text views, a RecyclerView, a
 * result image and two AppCompatImageViews, into final fields. The inflate overloads build the
 * layout and hand its root to bind, which can also wrap a root inflated elsewhere. bind searches
 * the root's tree for the six ids in a fixed order and stops at the first absent one. It then
 * throws a NullPointerException naming that resource, so any instance has every field set.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnevik.qalam.R;

public final class ViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctionTypeTV;

  @NonNull
  public final TextView correctiontText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final AppCompatImageView viewPagerAddToDic;

  @NonNull
  public final AppCompatImageView viewPagerIgnoreDic;

  /**
   * Private so that instances come only from bind, after each child has been found.
   */
  private ViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctionTypeTV, @NonNull TextView correctiontText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView resultImg,
      @NonNull AppCompatImageView viewPagerAddToDic,
      @NonNull AppCompatImageView viewPagerIgnoreDic) {
    this.rootView = rootView;
    this.correctionTypeTV = correctionTypeTV;
    this.correctiontText = correctiontText;
    this.recyclerView = recyclerView;
    this.resultImg = resultImg;
    this.viewPagerAddToDic = viewPagerAddToDic;
    this.viewPagerIgnoreDic = viewPagerIgnoreDic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent-derived layout parameters and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout parameters. The
    // root is added by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out after a null result keeps that id for the
    // message below. For example, a layout lacking recyclerView passes the two text-view lookups,
    // then fails and reports recyclerView's resource name.
    missingId: {
      id = R.id.correctionTypeTV;
      TextView correctionTypeTV = rootView.findViewById(id);
      if (correctionTypeTV == null) {
        break missingId;
      }

      id = R.id.correctiontText;
      TextView correctiontText = rootView.findViewById(id);
      if (correctiontText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultImg;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.viewPagerAddToDic;
      AppCompatImageView viewPagerAddToDic = rootView.findViewById(id);
      if (viewPagerAddToDic == null) {
        break missingId;
      }

      id = R.id.viewPagerIgnoreDic;
      AppCompatImageView viewPagerIgnoreDic = rootView.findViewById(id);
      if (viewPagerIgnoreDic == null) {
        break missingId;
      }

      return new ViewPagerItemBinding((ConstraintLayout) rootView, correctionTypeTV,
          correctiontText, recyclerView, resultImg, viewPagerAddToDic, viewPagerIgnoreDic);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
