/*
 * Binds the snackbar_share layout, a CardView whose children form a share card. The card has a
 * background image, a title and subtitle, a dismiss icon, and a share button made of a
 * ConstraintLayout with its own icon and text. Both inflate methods produce the view tree and pass
 * it to bind, which resolves all seven children by id in field order and builds the binding only
 * when every one exists. A missing child aborts binding with a NullPointerException carrying that
 * child's resource name, so holders of a binding can use any field without null checks.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class SnackbarShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared and looked up as a TextView; bind casts whatever view carries this id to TextView.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the CardView root during inflation; the card joins
   * the parent through addView and only when attachToParent is true.
   */
  @NonNull
  public static SnackbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarShareBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because each step sets it before searching, the
    // failure path reports exactly the view that returned null. Example: with the dismiss icon
    // absent, the first three lookups succeed, the fourth breaks out, and the message names
    // imageView_shareCard_dismissButton, while the last three are never searched.
    int id;
    missingId: {
      id = R.id.button_shareCard_shareButtonText;
      TextView buttonShareCardShareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareCardShareButtonText == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareCard_shareButton;
      ConstraintLayout constraintLayoutShareCardShareButton =
          ViewBindings.findChildViewById(rootView, id);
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

      // The root cast assumes the layout's root is a CardView; any other root throws
      // ClassCastException only after all seven children were found.
      return new SnackbarShareBinding((CardView) rootView, buttonShareCardShareButtonText,
          constraintLayoutShareCardShareButton, imageViewShareCardBackground,
          imageViewShareCardDismissButton, imageViewShareCardShareIcon, textViewShareCardSubtitle,
          textViewShareCardTitle);
    }
    // Turns the failing id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
