/*
 * Gives typed access to the five child views of the credit_fragment_review_details layout, which
 * is rooted in a ConstraintLayout. Inflating through either inflate overload, or binding an
 * existing view, runs the same bind lookup. That lookup checks each id in order and throws on the
 * first one missing. The constructed object only stores the references it was given.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentReviewDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreditReviewDetailsNext;

  /**
   * A CardView under cardView_creditReviewDetails_next, separate from the next button under
   * button_creditReviewDetails_next.
   */
  @NonNull
  public final CardView cardViewCreditReviewDetailsNext;

  @NonNull
  public final AppCompatImageView imageViewCreditReviewDetailsImage;

  @NonNull
  public final AppCompatTextView textViewCreditReviewDetailsHeader;

  @NonNull
  public final AppCompatTextView textViewCreditReviewDetailsSubheader;

  /**
   * Private. Only bind calls it, after all five lookups have returned non-null views.
   */
  private CreditFragmentReviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreditReviewDetailsNext,
      @NonNull CardView cardViewCreditReviewDetailsNext,
      @NonNull AppCompatImageView imageViewCreditReviewDetailsImage,
      @NonNull AppCompatTextView textViewCreditReviewDetailsHeader,
      @NonNull AppCompatTextView textViewCreditReviewDetailsSubheader) {
    this.rootView = rootView;
    this.buttonCreditReviewDetailsNext = buttonCreditReviewDetailsNext;
    this.cardViewCreditReviewDetailsNext = cardViewCreditReviewDetailsNext;
    this.imageViewCreditReviewDetailsImage = imageViewCreditReviewDetailsImage;
    this.textViewCreditReviewDetailsHeader = textViewCreditReviewDetailsHeader;
    this.textViewCreditReviewDetailsSubheader = textViewCreditReviewDetailsSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent, which is what
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.credit_fragment_review_details, parent, false);
    if (attachToParent) {
      // Manual attach, which depends on parent being non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentReviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.button_creditReviewDetails_next;
      AppCompatButton buttonCreditReviewDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditReviewDetailsNext == null) {
        break missingId;
      }

      id = R.id.cardView_creditReviewDetails_next;
      CardView cardViewCreditReviewDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditReviewDetailsNext == null) {
        break missingId;
      }

      id = R.id.imageView_creditReviewDetails_image;
      AppCompatImageView imageViewCreditReviewDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditReviewDetailsImage == null) {
        break missingId;
      }

      id = R.id.textView_creditReviewDetails_header;
      AppCompatTextView textViewCreditReviewDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditReviewDetailsHeader == null) {
        break missingId;
      }

      id = R.id.textView_creditReviewDetails_subheader;
      AppCompatTextView textViewCreditReviewDetailsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditReviewDetailsSubheader == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CreditFragmentReviewDetailsBinding((ConstraintLayout) rootView,
          buttonCreditReviewDetailsNext, cardViewCreditReviewDetailsNext,
          imageViewCreditReviewDetailsImage, textViewCreditReviewDetailsHeader,
          textViewCreditReviewDetailsSubheader);
    }
    // For example, a missing header view leads here with id set to
    // textView_creditReviewDetails_header, and the subheader is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
