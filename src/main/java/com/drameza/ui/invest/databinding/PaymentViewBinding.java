/*
 * Binds the payment_view layout, whose root is a MaterialCardView, to typed fields for its two
 * buttons, a guideline, a constraint container, two PictureIconView widgets and three text views.
 * Callers either inflate the layout through inflate, which always hands the new root to bind, or
 * pass an existing root straight to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when all nine are found. The first missing one stops the lookups and
 * raises a NullPointerException naming that ID's resource name. Every field of a returned binding
 * is final and non-null, so callers can read it without further checks.
 */
package com.drameza.ui.invest.databinding;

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
import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.PictureIconView;

public final class PaymentViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the given view to
   * MaterialCardView, so a root of another type fails with ClassCastException once all lookups
   * have passed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ConstraintLayout constraintLayoutPictureIconViewContainers;

  @NonNull
  public final Guideline guidelineApproveAndDeclineButtons;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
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
    // Inflates with no parent, so the root is created without layout params from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the parent only shapes the root's layout params; adding the
    // view to the parent is left to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same view tree whether or not it
    // was added to the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so after a break id still holds the ID that
    // failed. For example, if button_primary and button_secondary are found but the container is
    // not, id is constraintLayout_pictureIconViewContainers at the throw and the remaining six IDs
    // are never searched.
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
      ConstraintLayout constraintLayoutPictureIconViewContainers = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups returned non-null views.
      return new PaymentViewBinding((MaterialCardView) rootView, buttonPrimary, buttonSecondary,
          constraintLayoutPictureIconViewContainers, guidelineApproveAndDeclineButtons,
          imageViewReceiver, imageViewSender, textViewHeader, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException instead if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
