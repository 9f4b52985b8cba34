/*
 * Wraps the toolbar layout's views in one object with a typed field per child, so callers reach
 * the back icon, right option icon, profile picture, title text and barrier without their own
 * lookups. inflate adds the layout's views directly into a caller-supplied parent and then binds
 * against that parent, so the parent becomes the root that getRoot returns. bind resolves each
 * child by ID in a fixed order and either returns a fully populated binding or throws, so a
 * returned binding never has a null field.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.PictureIconView;

public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierRightOptions;

  @NonNull
  public final ImageView imageViewNavigateBackIcon;

  @NonNull
  public final ImageView imageViewRightOptionIcon;

  @NonNull
  public final PictureIconView pictureIconViewProfilePicture;

  @NonNull
  public final TextView textViewToolBarTitle;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ToolbarViewBinding(@NonNull View rootView, @NonNull Barrier barrierRightOptions,
      @NonNull ImageView imageViewNavigateBackIcon, @NonNull ImageView imageViewRightOptionIcon,
      @NonNull PictureIconView pictureIconViewProfilePicture,
      @NonNull TextView textViewToolBarTitle) {
    this.rootView = rootView;
    this.barrierRightOptions = barrierRightOptions;
    this.imageViewNavigateBackIcon = imageViewNavigateBackIcon;
    this.imageViewRightOptionIcon = imageViewRightOptionIcon;
    this.pictureIconViewProfilePicture = pictureIconViewProfilePicture;
    this.textViewToolBarTitle = textViewToolBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // an exception that names the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why the lookup below
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.toolbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this block, id holds the first missing view's ID; lookups follow field order, so a layout
    // lacking both icons reports the back icon.
    missingId: {
      id = R.id.barrier_rightOptions;
      Barrier barrierRightOptions = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightOptions == null) {
        break missingId;
      }

      id = R.id.imageView_navigateBackIcon;
      ImageView imageViewNavigateBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBackIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rightOptionIcon;
      ImageView imageViewRightOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightOptionIcon == null) {
        break missingId;
      }

      id = R.id.pictureIconView_profilePicture;
      PictureIconView pictureIconViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.textView_toolBar_title;
      TextView textViewToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolBarTitle == null) {
        break missingId;
      }

      return new ToolbarViewBinding(rootView, barrierRightOptions, imageViewNavigateBackIcon,
          imageViewRightOptionIcon, pictureIconViewProfilePicture, textViewToolBarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
