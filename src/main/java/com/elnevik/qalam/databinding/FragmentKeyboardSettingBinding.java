/*
 * Wraps the keyboard settings screen: its root ConstraintLayout, a radio group with two buttons
 * and three switches. inflate always inflates detached, optionally adds the root to the parent,
 * and then calls bind, so both entry points share one lookup path. bind checks each required child
 * in a fixed order and either builds the object or throws, naming the first id it could not find.
 * The class holds plain view references, with no variables or rebinding.
 */
package com.elnevik.qalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.qalam.R;

/**
 * Binding for fragment_keyboard_setting. All six child views are required; radioDark and
 * radioLight sit inside radioGroup.
 */
public final class FragmentKeyboardSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat numbersRowSwitch;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat vibratingSwitch;

  /**
   * Private: only bind creates instances, and only after every view has been found, so no field is
   * ever null.
   */
  private FragmentKeyboardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat numbersRowSwitch, @NonNull RadioButton radioDark,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLight,
      @NonNull SwitchCompat switchSound, @NonNull SwitchCompat vibratingSwitch) {
    this.rootView = rootView;
    this.numbersRowSwitch = numbersRowSwitch;
    this.radioDark = radioDark;
    this.radioGroup = radioGroup;
    this.radioLight = radioLight;
    this.switchSound = switchSound;
    this.vibratingSwitch = vibratingSwitch;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the call returns the layout
    // root rather than the parent, which bind needs. The root is then added by addView.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_keyboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as an external view.
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardSettingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, id still holds the id of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.numbersRowSwitch;
      // ViewBindings.findChildViewById searches below rootView, so rootView itself never counts as
      // a match.
      SwitchCompat numbersRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numbersRowSwitch == null) {
        break missingId;
      }

      id = R.id.radioDark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLight;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.vibratingSwitch;
      SwitchCompat vibratingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibratingSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentKeyboardSettingBinding((ConstraintLayout) rootView, numbersRowSwitch,
          radioDark, radioGroup, radioLight, switchSound, vibratingSwitch);
    }
    // getResourceName returns the full package:type/entry name. Checks stop at the first miss, so
    // if radioGroup and switchSound are both absent, only radioGroup is named because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
