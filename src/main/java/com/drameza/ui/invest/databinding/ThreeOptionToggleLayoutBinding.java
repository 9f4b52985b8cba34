/*
 * Binds three_option_toggle_layout, a ConstraintLayout root holding a background image, three text
 * views and a text view named slider. The inflate overloads build the tree and attach it only on
 * request, then bind finds each child by id in a fixed order. The first child that is absent ends
 * binding with an exception naming it. The root is held twice, as rootView and as container, and
 * both refer to one object.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * ViewBinding class for three_option_toggle_layout.xml
 */
public final class ThreeOptionToggleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * The root itself, not a child. bind fills it by casting the root, so container and getRoot
   * return the same object and a change through one shows in the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView days30;

  @NonNull
  public final TextView days90;

  @NonNull
  public final TextView mos12;

  @NonNull
  public final TextView slider;

  private ThreeOptionToggleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout container, @NonNull TextView days30,
      @NonNull TextView days90, @NonNull TextView mos12, @NonNull TextView slider) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.days30 = days30;
    this.days90 = days90;
    this.mos12 = mos12;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeOptionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes produce no layout
    // params until the caller adds the root with its own.
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached, so parent's layout params apply without attaching it.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ThreeOptionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_option_toggle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeOptionToggleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is a plain View has no children, so this first lookup fails and the message
      // names background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Placed between lookups: a ViewGroup root that is not a ConstraintLayout passes the
      // background check and throws ClassCastException here, before days_30 is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.days_30;
      TextView days30 = ViewBindings.findChildViewById(rootView, id);
      if (days30 == null) {
        break missingId;
      }

      id = R.id.days_90;
      TextView days90 = ViewBindings.findChildViewById(rootView, id);
      if (days90 == null) {
        break missingId;
      }

      id = R.id.mos_12;
      TextView mos12 = ViewBindings.findChildViewById(rootView, id);
      if (mos12 == null) {
        break missingId;
      }

      id = R.id.slider;
      TextView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Casting the root again gives the same object
      // as container.
      return new ThreeOptionToggleLayoutBinding((ConstraintLayout) rootView, background, container,
          days30, days90, mos12, slider);
    }
    // The id left over from the failing lookup is resolved to package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
