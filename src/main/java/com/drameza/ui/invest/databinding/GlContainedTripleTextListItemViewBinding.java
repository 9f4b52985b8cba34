/*
 * Binds the gl_contained_triple_text_list_item_view layout, inflated directly into a
 * caller-supplied parent. It exposes a card container, a ConstraintLayout container, two images
 * and three text views for the title, body and helper. inflate attaches the layout's views to
 * parent and binds parent, which then serves as the root. bind checks the seven views one by one
 * in a fixed order and throws naming the first it cannot find, so a constructed binding has all
 * seven non-null. The caller owns parent; this class only keeps references to it and its children.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class GlContainedTripleTextListItemViewBinding implements ViewBinding {
  /**
   * The view passed to bind, which after inflate is the parent rather than a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This container and constraintLayoutContainer are looked up separately, each by its own id.
   */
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

  /**
   * Private, so bind is the only path to an instance, and only after all seven lookups succeed.
   */
  private GlContainedTripleTextListItemViewBinding(@NonNull View rootView,
      @NonNull CardView cardViewContainer, @NonNull ConstraintLayout constraintLayoutContainer,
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
    // @NonNull is not enforced at runtime, so this explicit check throws NullPointerException with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches, so the new views become children of
    // parent.
    inflater.inflate(R.layout.gl_contained_triple_text_list_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GlContainedTripleTextListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The checks run in field order; for example, if both textView_body and textView_helper are
      // missing, the error names textView_body because it is checked first.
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

      // No cast is applied, so the root may be any View type.
      return new GlContainedTripleTextListItemViewBinding(rootView, cardViewContainer,
          constraintLayoutContainer, imageViewChevronRight, imageViewImage, textViewBody,
          textViewHelper, textViewTitle);
    }
    // id is the last value assigned before the break, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
