/*
 * Binds the activity_full_screen_image layout, exposing its TouchImageView and Toolbar as typed
 * fields over a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * looks up each required child by ID and either returns a binding holding all of them or throws
 * naming the first one missing.
 */
package me.greenlight.dtc.common_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.common_widgets.R;
import me.greenlight.widget.TouchImageView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TouchImageView fullScreenImage;

  public final Toolbar toolbar;

  private ActivityFullScreenImageBinding(ConstraintLayout rootView,
      TouchImageView fullScreenImage, Toolbar toolbar) {
    this.rootView = rootView;
    this.fullScreenImage = fullScreenImage;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFullScreenImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFullScreenImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without attaching it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFullScreenImageBinding bind(View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.full_screen_image;
      TouchImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // Leaving the block keeps id at the failed lookup: if the image is found but the toolbar
        // is not, the message names the toolbar ID.
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, fullScreenImage,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
