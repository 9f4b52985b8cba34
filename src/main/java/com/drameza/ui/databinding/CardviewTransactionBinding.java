/*
 * Binds cardview_transaction, a CardView whose children show sender and receiver photos, a title,
 * a type, two descriptions and a trailing arrow icon. inflate builds the card and hands it to
 * bind. bind must find all seven children by id; otherwise it throws a NullPointerException naming
 * the first one missing. The root must itself be a CardView, because bind casts it when building
 * the binding. The root is exposed only through getRoot, with no separate container field.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView;

public final class CardviewTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both photo fields use the custom PictureIconCornerImageView type, so the views found under the
   * two photo ids must be of that type and not a plain ImageView.
   */
  @NonNull
  public final PictureIconCornerImageView imageViewReceiverPhoto;

  @NonNull
  public final AppCompatImageView imageViewRightArrowIcon;

  @NonNull
  public final PictureIconCornerImageView imageViewSenderPhoto;

  @NonNull
  public final AppCompatTextView textViewBucketDescription;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  private CardviewTransactionBinding(@NonNull CardView rootView,
      @NonNull PictureIconCornerImageView imageViewReceiverPhoto,
      @NonNull AppCompatImageView imageViewRightArrowIcon,
      @NonNull PictureIconCornerImageView imageViewSenderPhoto,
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
    // Produces a detached card with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card unattached while letting parent supply its layout parameters.
    // attachToParent true then calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cardview_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks out of this block on the first null, so later ids are not looked up.
    // The exception reports the earliest missing view in this order: receiver photo, arrow, sender
    // photo, bucket description, description, title, type.
    missingId: {
      id = R.id.imageView_receiverPhoto;
      PictureIconCornerImageView imageViewReceiverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiverPhoto == null) {
        break missingId;
      }

      id = R.id.imageView_rightArrowIcon;
      AppCompatImageView imageViewRightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.imageView_senderPhoto;
      PictureIconCornerImageView imageViewSenderPhoto = ViewBindings.findChildViewById(rootView, id);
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

      // The cast is the only type check on the root. Anything other than a CardView reaching bind
      // throws ClassCastException here, after all lookups have succeeded.
      return new CardviewTransactionBinding((CardView) rootView, imageViewReceiverPhoto,
          imageViewRightArrowIcon, imageViewSenderPhoto, textViewBucketDescription,
          textViewDescription, textViewTitle, textViewType);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
