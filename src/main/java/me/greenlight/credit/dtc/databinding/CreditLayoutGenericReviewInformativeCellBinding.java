/*
 * Binds the views of the credit_layout_generic_review_informative_cell layout to typed fields: an
 * icon, a title and a description. Both inflate overloads end in bind, which looks up each child
 * by id under the root. It then passes the children and the root, cast to ConstraintLayout, to the
 * private constructor. An instance therefore exists only once all three views were found, and bind
 * throws otherwise.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutGenericReviewInformativeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private CreditLayoutGenericReviewInformativeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewIcon, @NonNull TextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutGenericReviewInformativeCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutGenericReviewInformativeCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_layout_generic_review_informative_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutGenericReviewInformativeCellBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CreditLayoutGenericReviewInformativeCellBinding((ConstraintLayout) rootView,
          imageViewIcon, textViewDescription, textViewTitle);
    }
    // Example: if textView_description is absent, the block is left with id set to it. The message
    // then reads the fixed prefix plus that id's resource name. If several views are absent, only
    // the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
