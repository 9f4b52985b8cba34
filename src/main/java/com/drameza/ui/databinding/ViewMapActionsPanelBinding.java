/*
 * Binds the map actions panel, whose four icon views are inflated straight into a parent that the
 * caller supplies. Unlike the other bindings, inflate adds the layout's content into the parent
 * and then binds the parent itself. The parent is therefore what getRoot returns. bind searches
 * the root for each icon id in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

/**
 * A view binding for {@code R.layout.view_map_actions_panel}.
 */
public final class ViewMapActionsPanelBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, that is the parent group the icons were
   * added to, not a separate layout root.
   */
  @NonNull
  private final View rootView;

  /**
   * A direct reference to the root view of this layout resource.
   */
  @NonNull
  public final View getRoot() {
    return rootView;
  }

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

  @NonNull
  public static ViewMapActionsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout's content has nowhere else to go. The check fails
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, so bind can
    // then find the icons by searching the parent.
    inflater.inflate(R.layout.view_map_actions_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapActionsPanelBinding bind(@NonNull View rootView) {
    int id;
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

      // rootView is stored without a cast, so any view type can serve as the root here.
      return new ViewMapActionsPanelBinding(rootView, imageViewCallIcon, imageViewMessageIcon,
          imageViewNavigationIcon, imageViewSatelliteIcon);
    }
    // Reached only through a break, with id still holding the icon id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
