/*
 * Exposes the views of one transaction card whose root is a CardView. These are sender and
 * receiver photos of type GLPictureIconCornerImageView, an arrow icon and four text views. Both
 * inflate overloads build the card and pass its root to bind. bind resolves the seven children one
 * by one and throws a NullPointerException at the first absent id, so a successful bind yields a
 * holder with all seven present.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView;

public final class CardviewTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GLPictureIconCornerImageView imageViewReceiverPhoto;

  @NonNull
  public final AppCompatImageView imageViewRightArrowIcon;

  @NonNull
  public final GLPictureIconCornerImageView imageViewSenderPhoto;

  @NonNull
  public final AppCompatTextView textViewBucketDescription;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  private CardviewTransactionBinding(@NonNull CardView rootView,
      @NonNull GLPictureIconCornerImageView imageViewReceiverPhoto,
      @NonNull AppCompatImageView imageViewRightArrowIcon,
      @NonNull GLPictureIconCornerImageView imageViewSenderPhoto,
      @NonNull AppCompatTextView textViewBucketDescription,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.imageViewReceiverPhoto = imageViewReceiverPhoto;
    this.imageViewRightArrowIcon = imageViewRightArrowIcon;
    this.imageViewSenderPhoto = imageViewSenderPhoto;
    this.textViewBucketDescription = textViewBucketDescription;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params only. attachToParent true adds
    // the card afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView_receiverPhoto;
      // The generic result is cast to the declared type when it is assigned, so a view with this
      // id but a different class throws ClassCastException instead of taking the missing-id path.
      GLPictureIconCornerImageView imageViewReceiverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiverPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_rightArrowIcon;
      AppCompatImageView imageViewRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.imageView_senderPhoto;
      GLPictureIconCornerImageView imageViewSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSenderPhoto == null) {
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

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_type;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The CardView cast comes only after all seven children are found, so a missing child is
      // reported before a wrong root type would be.
      return new CardviewTransactionBinding((CardView) rootView, imageViewReceiverPhoto,
          imageViewRightArrowIcon, imageViewSenderPhoto, textViewBucketDescription,
          textViewDescription, textViewTitle, textViewType);
    }
    // id holds the last attempted lookup. For example, if the sender photo is missing, the
    // receiver photo and arrow were found first and the message names imageView_senderPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
