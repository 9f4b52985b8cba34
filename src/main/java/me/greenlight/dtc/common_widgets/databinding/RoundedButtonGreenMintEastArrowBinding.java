/*
 * Binds the rounded_button_green_mint_east_arrow layout, exposing its icon ImageView and title
 * TextView as typed fields over a ConstraintLayout root. inflate creates the layout and passes its
 * root to bind. bind requires both children, checking the icon first and the title second, and
 * throws naming whichever is missing first.
 */
package me.greenlight.dtc.common_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.common_widgets.R;

public final class RoundedButtonGreenMintEastArrowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private RoundedButtonGreenMintEastArrowBinding(ConstraintLayout rootView,
      ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoundedButtonGreenMintEastArrowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoundedButtonGreenMintEastArrowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rounded_button_green_mint_east_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoundedButtonGreenMintEastArrowBinding bind(View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when the icon was found; a missing title leaves id at R.id.title, so the
      // message names the title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new RoundedButtonGreenMintEastArrowBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
