/*
 * Holds typed references to the four icons of the map actions panel: call, message, navigation and
 * satellite. inflate places the layout's views straight into the given parent and binds to that
 * parent, so getRoot returns the caller's own container. bind checks the icons in that order and
 * throws naming the first one it cannot find; otherwise it returns a binding with every field set.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class ViewMapActionsPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewCallIcon;

  @NonNull
  public final AppCompatImageView imageViewMessageIcon;

  @NonNull
  public final AppCompatImageView imageViewNavigationIcon;

  @NonNull
  public final AppCompatImageView imageViewSatelliteIcon;

  private ViewMapActionsPanelBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewCallIcon,
      @NonNull AppCompatImageView imageViewMessageIcon,
      @NonNull AppCompatImageView imageViewNavigationIcon,
      @NonNull AppCompatImageView imageViewSatelliteIcon) {
    this.rootView = rootView;
    this.imageViewCallIcon = imageViewCallIcon;
    this.imageViewMessageIcon = imageViewMessageIcon;
    this.imageViewNavigationIcon = imageViewNavigationIcon;
    this.imageViewSatelliteIcon = imageViewSatelliteIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapActionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check for a null parent, since @NonNull alone does not stop one; failing here names
    // the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attachToRoot flag and a non-null parent, the inflater adds the views to parent, so
    // they are searched for under parent next.
    inflater.inflate(R.layout.view_map_actions_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapActionsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor; id then still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.imageView_callIcon;
      AppCompatImageView imageViewCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallIcon == null) {
        break missingId;
      }

      id = R.id.imageView_messageIcon;
      AppCompatImageView imageViewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageIcon == null) {
        break missingId;
      }

      id = R.id.imageView_navigationIcon;
      AppCompatImageView imageViewNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigationIcon == null) {
        break missingId;
      }

      id = R.id.imageView_satelliteIcon;
      AppCompatImageView imageViewSatelliteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSatelliteIcon == null) {
        break missingId;
      }

      return new ViewMapActionsPanelBinding(rootView, imageViewCallIcon, imageViewMessageIcon,
          imageViewNavigationIcon, imageViewSatelliteIcon);
    }
    // Reports the missing view by its resource name rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
