/*
 * Binds the gl_contained_triple_text_list_item_view layout, which has a CardView and a
 * ConstraintLayout container, chevron and main images and body, helper and title text views, into
 * a caller-supplied parent. inflate attaches the layout's views to the parent and binds the
 * parent, so getRoot() is the caller's ViewGroup. bind requires all seven children and builds the
 * binding only when every lookup succeeds; the first missing id is reported in an exception.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GlContainedTripleTextListItemViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate, and bind does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewChevronRight;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private GlContainedTripleTextListItemViewBinding(@NonNull View rootView,
      @NonNull CardView cardViewContainer,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ImageView imageViewChevronRight, @NonNull ImageView imageViewImage,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewChevronRight = imageViewChevronRight;
    this.imageViewImage = imageViewImage;
    this.textViewBody = textViewBody;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlContainedTripleTextListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent early, because the content needs somewhere to attach and bind needs
    // the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so no separate addView is needed.
    inflater.inflate(R.layout.gl_contained_triple_text_list_item_view, parent);
    // The parent, not a new root, is searched and stored, so existing children of the parent are
    // within reach of the lookups.
    return bind(parent);
  }

  @NonNull
  public static GlContainedTripleTextListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in a fixed order. If textView_helper, the sixth, is missing, the first
    // five succeed, id stays at R.id.textView_helper at the break, and textView_title is not
    // checked.
    missingId: {
      id = R.id.cardView_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageView_chevronRight;
      ImageView imageViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRight == null) {
        break missingId;
      }

      id = R.id.imageView_image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_helper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven references are non-null, which matches the @NonNull fields.
      return new GlContainedTripleTextListItemViewBinding(rootView, cardViewContainer,
          constraintLayoutContainer, imageViewChevronRight, imageViewImage, textViewBody,
          textViewHelper, textViewTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
