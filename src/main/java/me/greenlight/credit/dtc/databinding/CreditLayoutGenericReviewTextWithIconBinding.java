/*
 * Binds the credit_layout_generic_review_text_with_icon layout to two typed fields, an icon image
 * and a text view. inflate builds the view detached, optionally adds it to the parent, and hands
 * it to bind. bind looks up both children by id, the icon first, and returns a binding only when
 * both exist, with the ConstraintLayout root reachable through getRoot.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutGenericReviewTextWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCreditGenericReviewIcon;

  @NonNull
  public final AppCompatTextView textViewCreditGenericReviewText;

  private CreditLayoutGenericReviewTextWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCreditGenericReviewIcon,
      @NonNull AppCompatTextView textViewCreditGenericReviewText) {
    this.rootView = rootView;
    this.imageViewCreditGenericReviewIcon = imageViewCreditGenericReviewIcon;
    this.textViewCreditGenericReviewText = textViewCreditGenericReviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which has a parent only if the caller or inflate attached
    // it.
    return rootView;
  }

  @NonNull
  public static CreditLayoutGenericReviewTextWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutGenericReviewTextWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent, if any, is used only for layout
    // params.
    View root = inflater.inflate(R.layout.credit_layout_generic_review_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutGenericReviewTextWithIconBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView_creditGenericReview_icon;
      AppCompatImageView imageViewCreditGenericReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditGenericReviewIcon == null) {
        break missingId;
      }

      id = R.id.textView_creditGenericReview_text;
      AppCompatTextView textViewCreditGenericReviewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditGenericReviewText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups, so a different root type
      // fails with ClassCastException.
      return new CreditLayoutGenericReviewTextWithIconBinding((ConstraintLayout) rootView,
          imageViewCreditGenericReviewIcon, textViewCreditGenericReviewText);
    }
    // Example: if the icon and the text are both missing, the icon check breaks out first, so only
    // imageView_creditGenericReview_icon appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
