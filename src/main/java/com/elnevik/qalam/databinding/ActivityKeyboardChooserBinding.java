/*
 * Keeps typed references to the views of the activity_keyboard_chooser layout, whose root is a
 * ScrollView. inflate creates the tree and always ends in bind, which fetches five children by id
 * in order and either builds the binding or throws naming the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

public final class ActivityKeyboardChooserBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: bind casts the passed view itself to ScrollView, and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnKeyboardPicker;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  private ActivityKeyboardChooserBinding(@NonNull ScrollView rootView,
      @NonNull Button btnKeyboardPicker, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnKeyboardPicker = btnKeyboardPicker;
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
  public static ActivityKeyboardChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root and the ScrollView cast in
   * bind can hold; with attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityKeyboardChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyboard_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardChooserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it names the absent view; a missing
    // textView2, for example, leaves id = R.id.textView2 and textView5 unchecked.
    missingId: {
      id = R.id.btnKeyboardPicker;
      Button btnKeyboardPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardPicker == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type is found out only after all five
      // lookups, as a ClassCastException.
      return new ActivityKeyboardChooserBinding((ScrollView) rootView, btnKeyboardPicker,
          imageView, textView, textView2, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
