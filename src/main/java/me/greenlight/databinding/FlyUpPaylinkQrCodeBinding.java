/*
 * Binds the tree inflated from R.layout.fly_up_paylink_qr_code. On a ConstraintLayout root it
 * exposes a dismiss image button, a MaterialButton for sharing, a PictureIconView, the QR image
 * view and two text views. The inflate overloads create the tree and hand it to bind, which
 * resolves all six children by id in a fixed order and is the only code that calls the private
 * constructor. bind either returns a binding whose six public fields are all non-null or throws,
 * naming the first id it could not find.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.R;

public final class FlyUpPaylinkQrCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonPaylinkQrCodeDismiss;

  @NonNull
  public final MaterialButton buttonPaylinkQrCodeShare;

  @NonNull
  public final PictureIconView cardviewPaylinkQrCodeAvatar;

  @NonNull
  public final AppCompatImageView imageViewPaylinkQrCode;

  @NonNull
  public final AppCompatTextView textViewPaylinkQRCodeCantScan;

  @NonNull
  public final AppCompatTextView textViewPaylinkQrCodeTitle;

  /**
   * Takes the root plus the six children, in the same order that bind resolves them.
   */
  private FlyUpPaylinkQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonPaylinkQrCodeDismiss,
      @NonNull MaterialButton buttonPaylinkQrCodeShare,
      @NonNull PictureIconView cardviewPaylinkQrCodeAvatar,
      @NonNull AppCompatImageView imageViewPaylinkQrCode,
      @NonNull AppCompatTextView textViewPaylinkQRCodeCantScan,
      @NonNull AppCompatTextView textViewPaylinkQrCodeTitle) {
    this.rootView = rootView;
    this.buttonPaylinkQrCodeDismiss = buttonPaylinkQrCodeDismiss;
    this.buttonPaylinkQrCodeShare = buttonPaylinkQrCodeShare;
    this.cardviewPaylinkQrCodeAvatar = cardviewPaylinkQrCodeAvatar;
    this.imageViewPaylinkQrCode = imageViewPaylinkQrCode;
    this.textViewPaylinkQRCodeCantScan = textViewPaylinkQRCodeCantScan;
    this.textViewPaylinkQrCodeTitle = textViewPaylinkQrCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpPaylinkQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpPaylinkQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. When attaching is wanted, the root is added by hand, so bind
    // gets the inflated layout and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fly_up_paylink_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpPaylinkQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With six lookups, a failure at the fourth, imageView_paylinkQrCode, means the first three
    // were found and id holds the fourth's value when the block is left.
    missingId: {
      id = R.id.button_paylinkQrCode_dismiss;
      AppCompatImageButton buttonPaylinkQrCodeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaylinkQrCodeDismiss == null) {
        break missingId;
      }

      id = R.id.button_paylinkQrCode_share;
      MaterialButton buttonPaylinkQrCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaylinkQrCodeShare == null) {
        break missingId;
      }

      id = R.id.cardview_paylinkQrCode_avatar;
      // Found the same way as the other views, so the view at this id must be a PictureIconView
      // for the assignment to succeed; any other class throws ClassCastException.
      PictureIconView cardviewPaylinkQrCodeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPaylinkQrCodeAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_paylinkQrCode;
      AppCompatImageView imageViewPaylinkQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaylinkQrCode == null) {
        break missingId;
      }

      id = R.id.textView_paylinkQRCode_cantScan;
      AppCompatTextView textViewPaylinkQRCodeCantScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaylinkQRCodeCantScan == null) {
        break missingId;
      }

      id = R.id.textView_paylinkQrCode_title;
      AppCompatTextView textViewPaylinkQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaylinkQrCodeTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all six checks pass.
      return new FlyUpPaylinkQrCodeBinding((ConstraintLayout) rootView, buttonPaylinkQrCodeDismiss,
          buttonPaylinkQrCodeShare, cardviewPaylinkQrCodeAvatar, imageViewPaylinkQrCode,
          textViewPaylinkQRCodeCantScan, textViewPaylinkQrCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
