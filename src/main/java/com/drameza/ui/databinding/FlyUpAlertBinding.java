/*
 * Binds the fly_up_alert layout, a ConstraintLayout holding a title, body text, an icon, a primary
 * AppCompatButton and a secondary TextView. inflate creates the tree, optionally adds it to a
 * parent and binds it; bind can also wrap a tree that already exists. Each of the five children is
 * looked up by id in a fixed order, and the first one missing ends the lookup with a
 * NullPointerException that names it.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class FlyUpAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flyUpInfoBody;

  @NonNull
  public final AppCompatButton flyUpInfoButtonPrimary;

  /**
   * Typed as a TextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView flyUpInfoButtonSecondary;

  @NonNull
  public final ImageView flyUpInfoIcon;

  @NonNull
  public final TextView flyUpInfoTitle;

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
    // No parent: the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; with attachToRoot false the returned view is the
    // inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fly_up_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups sets which id is reported: with fly_up_info_icon and fly_up_info_title
    // both absent, the block stops at the icon and names it.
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

      // The cast to ConstraintLayout is deferred until every child is found.
      return new FlyUpAlertBinding((ConstraintLayout) rootView, flyUpInfoBody,
          flyUpInfoButtonPrimary, flyUpInfoButtonSecondary, flyUpInfoIcon, flyUpInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
