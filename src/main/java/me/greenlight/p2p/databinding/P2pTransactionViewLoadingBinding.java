/*
 * Binds a transaction card layout: a CardView root holding two photo image views, an arrow icon
 * and five text views. bind checks the eight children in a fixed order and creates the binding
 * only if every one exists. Otherwise it throws a NullPointerException with the resource name of
 * the first absent ID. Several fields use AppCompat types, so a lookup succeeds only if the layout
 * declares a view of that class.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

/**
 * View binding class for R.layout.p2p_transaction_view_loading.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pTransactionViewLoadingBinding implements ViewBinding {
  /**
   * The CardView root, kept private and returned by getRoot as the one view a caller adds to a
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewReceiverPhoto;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view in the layout must be of that
   * class. A plain ImageView under this ID would fail the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewRightArrowIcon;

  @NonNull
  public final ImageView imageViewSenderPhoto;

  @NonNull
  public final AppCompatTextView textViewBalance;

  @NonNull
  public final AppCompatTextView textViewBucketDescription;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTransactionViewTitle;

  @NonNull
  public final AppCompatTextView textViewTransactionViewType;

  private P2pTransactionViewLoadingBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewReceiverPhoto,
      @NonNull AppCompatImageView imageViewRightArrowIcon,
      @NonNull ImageView imageViewSenderPhoto, @NonNull AppCompatTextView textViewBalance,
      @NonNull AppCompatTextView textViewBucketDescription,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTransactionViewTitle,
      @NonNull AppCompatTextView textViewTransactionViewType) {
    this.rootView = rootView;
    this.imageViewReceiverPhoto = imageViewReceiverPhoto;
    this.imageViewRightArrowIcon = imageViewRightArrowIcon;
    this.imageViewSenderPhoto = imageViewSenderPhoto;
    this.textViewBalance = textViewBalance;
    this.textViewBucketDescription = textViewBucketDescription;
    this.textViewDescription = textViewDescription;
    this.textViewTransactionViewTitle = textViewTransactionViewTitle;
    this.textViewTransactionViewType = textViewTransactionViewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pTransactionViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pTransactionViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView itself comes back for bind. With attachToParent
    // set to true, the card is added to parent by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.p2p_transaction_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pTransactionViewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Eight lookups run in declaration order: receiver photo, arrow, sender photo, balance, bucket
    // description, description, title, type. A failure stops the sequence at once, so later
    // children are never checked.
    missingId: {
      id = R.id.imageView_receiverPhoto;
      ImageView imageViewReceiverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiverPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_rightArrowIcon;
      AppCompatImageView imageViewRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.imageView_senderPhoto;
      ImageView imageViewSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSenderPhoto == null) {
        break missingId;
      }

      id = R.id.textView_balance;
      // The result of findChildViewById is cast to AppCompatTextView on assignment. A null result
      // passes that cast and is caught by the check below.
      AppCompatTextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textView_bucketDescription;
      AppCompatTextView textViewBucketDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBucketDescription == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_transactionView_title;
      AppCompatTextView textViewTransactionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_transactionView_type;
      AppCompatTextView textViewTransactionViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionViewType == null) {
        break missingId;
      }

      // Reached only with all eight children found. The root is cast to CardView here, so a root
      // of another type fails with ClassCastException instead of a missing-ID error.
      return new P2pTransactionViewLoadingBinding((CardView) rootView, imageViewReceiverPhoto,
          imageViewRightArrowIcon, imageViewSenderPhoto, textViewBalance, textViewBucketDescription,
          textViewDescription, textViewTransactionViewTitle, textViewTransactionViewType);
    }
    // If the first five lookups succeed and textView_description is absent, id holds
    // R.id.textView_description and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
