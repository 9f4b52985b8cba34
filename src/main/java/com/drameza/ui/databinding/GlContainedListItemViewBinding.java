/*
 * Binds the gl_contained_list_item_view layout, which has a ConstraintLayout container, an image
 * and a title, into a caller-supplied parent. inflate adds the layout's views to the parent and
 * binds the parent, so getRoot() returns that parent, not a view created here. bind resolves the
 * three children by id and throws if one is absent.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GlContainedListItemViewBinding implements ViewBinding {
  /**
   * Plain View, because the root is the caller's parent and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private GlContainedListItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView imageViewImage,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewImage = imageViewImage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlContainedListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the content is attached to it and it then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the inflated views to that parent.
    inflater.inflate(R.layout.gl_contained_list_item_view, parent);
    // The lookups then search the parent, so a same-id view that the parent already held could be
    // found as well.
    return bind(parent);
  }

  @NonNull
  public static GlContainedListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in the order container, image, title. With imageView_image absent, id remains
    // R.id.imageView_image, and the title is never looked up.
    missingId: {
      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageView_image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // There is no cast, so any View type can serve as the root once all three children resolve.
      return new GlContainedListItemViewBinding(rootView, constraintLayoutContainer, imageViewImage,
          textViewTitle);
    }
    // Produces the readable resource name for the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
