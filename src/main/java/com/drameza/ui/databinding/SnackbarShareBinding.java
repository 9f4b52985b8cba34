/*
 * Binds the snackbar_share layout: seven descendant views (three TextViews, three ImageViews and a
 * ConstraintLayout) under a CardView root. inflate produces the tree, and bind looks up the seven
 * descendants by id in a fixed order. The holder exists only when every one is found, so its
 * fields are never null. Otherwise bind throws an exception naming the first absent view.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class SnackbarShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonShareCardShareButtonText;

  @NonNull
  public final ConstraintLayout constraintLayoutShareCardShareButton;

  @NonNull
  public final ImageView imageViewShareCardBackground;

  @NonNull
  public final ImageView imageViewShareCardDismissButton;

  @NonNull
  public final ImageView imageViewShareCardShareIcon;

  @NonNull
  public final TextView textViewShareCardSubtitle;

  @NonNull
  public final TextView textViewShareCardTitle;

  private SnackbarShareBinding(@NonNull CardView rootView,
      @NonNull TextView buttonShareCardShareButtonText,
      @NonNull ConstraintLayout constraintLayoutShareCardShareButton,
      @NonNull ImageView imageViewShareCardBackground,
      @NonNull ImageView imageViewShareCardDismissButton,
      @NonNull ImageView imageViewShareCardShareIcon, @NonNull TextView textViewShareCardSubtitle,
      @NonNull TextView textViewShareCardTitle) {
    this.rootView = rootView;
    this.buttonShareCardShareButtonText = buttonShareCardShareButtonText;
    this.constraintLayoutShareCardShareButton = constraintLayoutShareCardShareButton;
    this.imageViewShareCardBackground = imageViewShareCardBackground;
    this.imageViewShareCardDismissButton = imageViewShareCardDismissButton;
    this.imageViewShareCardShareIcon = imageViewShareCardShareIcon;
    this.textViewShareCardSubtitle = textViewShareCardSubtitle;
    this.textViewShareCardTitle = textViewShareCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens in addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarShareBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the code after the block knows which id failed.
    int id;
    // Breaking out skips the constructor call and lands on the throw. E.g. if the first five views
    // resolve but textView_shareCard_subtitle does not, id equals R.id.textView_shareCard_subtitle
    // and textView_shareCard_title is never checked.
    missingId: {
      id = R.id.button_shareCard_shareButtonText;
      TextView buttonShareCardShareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareCardShareButtonText == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareCard_shareButton;
      // The variable is typed as ConstraintLayout, so the view with this id must be one, or the
      // assignment throws ClassCastException.
      ConstraintLayout constraintLayoutShareCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareCardShareButton == null) {
        break missingId;
      }

      id = R.id.imageView_shareCard_background;
      ImageView imageViewShareCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareCardBackground == null) {
        break missingId;
      }

      id = R.id.imageView_shareCard_dismissButton;
      ImageView imageViewShareCardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareCardDismissButton == null) {
        break missingId;
      }

      id = R.id.imageView_shareCard_shareIcon;
      ImageView imageViewShareCardShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareCardShareIcon == null) {
        break missingId;
      }

      id = R.id.textView_shareCard_subtitle;
      TextView textViewShareCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareCardSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_shareCard_title;
      TextView textViewShareCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareCardTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root type throws ClassCastException, but only
      // after all seven lookups succeed.
      return new SnackbarShareBinding((CardView) rootView, buttonShareCardShareButtonText,
          constraintLayoutShareCardShareButton, imageViewShareCardBackground,
          imageViewShareCardDismissButton, imageViewShareCardShareIcon, textViewShareCardSubtitle,
          textViewShareCardTitle);
    }
    // getResourceName yields the package:type/entry form, so the message shows the full name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
