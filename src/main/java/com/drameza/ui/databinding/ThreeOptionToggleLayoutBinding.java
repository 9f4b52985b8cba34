/*
 * Binds three_option_toggle_layout. inflate builds the tree and passes its root to bind, which
 * finds an image view and four text views by id and stores them with the root. The
 * ConstraintLayout root fills two slots, rootView and container, which hold one object. When a
 * required child is absent, bind throws a NullPointerException whose message carries the resource
 * name of the first missing id.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class ThreeOptionToggleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Same object as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView days30;

  @NonNull
  public final TextView days90;

  @NonNull
  public final TextView mos12;

  /**
   * Typed as a TextView, so text and styling calls on it need no cast.
   */
  @NonNull
  public final TextView slider;

  private ThreeOptionToggleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout container,
      @NonNull TextView days30, @NonNull TextView days90, @NonNull TextView mos12,
      @NonNull TextView slider) {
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
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeOptionToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; it is not attached yet.
    View root = inflater.inflate(R.layout.three_option_toggle_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeOptionToggleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the first child missing, in
    // the order background, days_30, days_90, mos_12, slider.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // No id is assigned for this step, so a root of another type fails here with
      // ClassCastException, not the missing-view exception.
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

      // Runs only after all five lookups returned non-null; the root appears twice in the
      // arguments, as rootView and as container.
      return new ThreeOptionToggleLayoutBinding((ConstraintLayout) rootView, background, container,
          days30, days90, mos12, slider);
    }
    // The name from getResourceName makes the thrown message point at the exact view id left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
