/*
 * Binds the payment_view layout, whose root is a MaterialCardView, to typed fields for its two
 * buttons, its sender and receiver picture views, its header, title and subtitle text, a
 * ConstraintLayout container and a Guideline. Either inflate overload creates the tree and passes
 * it to bind. bind resolves nine child views by id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. Callers then use the public fields directly
 * and use getRoot for the card to place in a hierarchy.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconView;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ConstraintLayout constraintLayoutPictureIconViewContainers;

  /**
   * A Guideline only acts as a positioning anchor for sibling constraints and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guidelineApproveAndDeclineButtons;

  /**
   * imageViewReceiver and imageViewSender are both PictureIconView, so swapping them would still
   * compile; each one is tied only to its own id.
   */
  @NonNull
  public final PictureIconView imageViewReceiver;

  @NonNull
  public final PictureIconView imageViewSender;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private PaymentViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull ConstraintLayout constraintLayoutPictureIconViewContainers,
      @NonNull Guideline guidelineApproveAndDeclineButtons,
      @NonNull PictureIconView imageViewReceiver, @NonNull PictureIconView imageViewSender,
      @NonNull AppCompatTextView textViewHeader, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.constraintLayoutPictureIconViewContainers = constraintLayoutPictureIconViewContainers;
    this.guidelineApproveAndDeclineButtons = guidelineApproveAndDeclineButtons;
    this.imageViewReceiver = imageViewReceiver;
    this.imageViewSender = imageViewSender;
    this.textViewHeader = textViewHeader;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // conditional add below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
    int id;
    // Lookups run in this order, so if both button_primary and textView_title are absent, only
    // button_primary is named in the exception.
    missingId: {
      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.constraintLayout_pictureIconViewContainers;
      ConstraintLayout constraintLayoutPictureIconViewContainers =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPictureIconViewContainers == null) {
        break missingId;
      }

      id = R.id.guideline_approveAndDeclineButtons;
      Guideline guidelineApproveAndDeclineButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineApproveAndDeclineButtons == null) {
        break missingId;
      }

      id = R.id.imageView_receiver;
      PictureIconView imageViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiver == null) {
        break missingId;
      }

      id = R.id.imageView_sender;
      PictureIconView imageViewSender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSender == null) {
        break missingId;
      }

      id = R.id.textView_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a layout whose root is not a
      // MaterialCardView throws ClassCastException here instead of the missing-view exception.
      return new PaymentViewBinding((MaterialCardView) rootView, buttonPrimary, buttonSecondary,
          constraintLayoutPictureIconViewContainers, guidelineApproveAndDeclineButtons,
          imageViewReceiver, imageViewSender, textViewHeader, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message that
    // ends in, for example, id/textView_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
