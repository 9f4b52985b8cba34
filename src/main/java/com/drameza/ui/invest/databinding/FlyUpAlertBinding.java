/*
 * Binds the fly_up_alert layout to typed fields: a ConstraintLayout with an icon, a title, a body,
 * and primary and secondary actions. inflate produces the view tree and passes its root to bind.
 * bind requires all five views and either constructs the binding or throws with the resource name
 * of the first one it could not find.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class FlyUpAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flyUpInfoBody;

  @NonNull
  public final AppCompatButton flyUpInfoButtonPrimary;

  /**
   * The secondary action is a TextView rather than a button, unlike the primary action.
   */
  @NonNull
  public final TextView flyUpInfoButtonSecondary;

  @NonNull
  public final ImageView flyUpInfoIcon;

  @NonNull
  public final TextView flyUpInfoTitle;

  /**
   * The constructor is private; bind has null-checked every argument before it gets here.
   */
  private FlyUpAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flyUpInfoBody,
      @NonNull AppCompatButton flyUpInfoButtonPrimary,
      @NonNull TextView flyUpInfoButtonSecondary, @NonNull ImageView flyUpInfoIcon,
      @NonNull TextView flyUpInfoTitle) {
    this.rootView = rootView;
    this.flyUpInfoBody = flyUpInfoBody;
    this.flyUpInfoButtonPrimary = flyUpInfoButtonPrimary;
    this.flyUpInfoButtonSecondary = flyUpInfoButtonSecondary;
    this.flyUpInfoIcon = flyUpInfoIcon;
    this.flyUpInfoTitle = flyUpInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape layout params, while attaching is left
    // to the flag below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fly_up_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view. The order here,
    // body first and title last, decides which missing ID is reported.
    missingId: {
      id = R.id.fly_up_info_body;
      TextView flyUpInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (flyUpInfoBody == null) {
        break missingId;
      }

      id = R.id.fly_up_info_button_primary;
      AppCompatButton flyUpInfoButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (flyUpInfoButtonPrimary == null) {
        break missingId;
      }

      id = R.id.fly_up_info_button_secondary;
      TextView flyUpInfoButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (flyUpInfoButtonSecondary == null) {
        break missingId;
      }

      id = R.id.fly_up_info_icon;
      ImageView flyUpInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyUpInfoIcon == null) {
        break missingId;
      }

      id = R.id.fly_up_info_title;
      TextView flyUpInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (flyUpInfoTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FlyUpAlertBinding((ConstraintLayout) rootView, flyUpInfoBody,
          flyUpInfoButtonPrimary, flyUpInfoButtonSecondary, flyUpInfoIcon, flyUpInfoTitle);
    }
    // getResourceName puts a readable resource name in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
