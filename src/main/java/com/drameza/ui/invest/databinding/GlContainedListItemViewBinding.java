/*
 * Binds the gl_contained_list_item_view layout into a caller-supplied parent, exposing a
 * ConstraintLayout container, an image and a title text. inflate adds the layout's views under
 * parent and then binds parent, so parent becomes the root returned by getRoot. bind finds the
 * three views in a fixed order and throws naming the first missing one.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class GlContainedListItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A child found by its id, distinct from the root, which is the parent passed to inflate.
   */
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
    // A runtime check, since @NonNull alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is passed without an attachToRoot argument.
    inflater.inflate(R.layout.gl_contained_list_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GlContainedListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Searched first, so if it is missing the error names it even when the other two views are
      // present.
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

      // rootView is stored without a cast, so any View works as the root.
      return new GlContainedListItemViewBinding(rootView, constraintLayoutContainer, imageViewImage,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
