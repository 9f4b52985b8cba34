/*
 * Connects the address confirmation layout to typed references to its eleven children. These are
 * three buttons, an animation view, a progress bar, five text views and a plain background view.
 * inflate loads the layout without attaching it, can add it to a parent, and then passes the root
 * to bind. bind looks up each child by id in a fixed order; the binding exists only if every
 * lookup returns a view. The first lookup that returns null ends the search, and the error names
 * that id. This makes a layout change that drops or renames one of these ids fail at bind time,
 * not later when a field is used.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Exposes each child as a public final field that cannot be null once constructed, and the root
 * through getRoot.
 */
public final class ContactlessCardUpgradeFragmentAddressConfirmationBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind only after all eleven lookups succeed, so a root of another
   * type fails last, with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonChangeAddress;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or a subclass. An
   * ImageView of another kind throws ClassCastException during bind.
   */
  @NonNull
  public final LottieAnimationView imageViewMailbox;

  /**
   * Declared as ProgressBar, so any ProgressBar subclass under this id satisfies bind.
   */
  @NonNull
  public final ProgressBar progressBarConfirmLoading;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewShippingAddress;

  @NonNull
  public final AppCompatTextView textViewShippingAddressSubtitle;

  @NonNull
  public final AppCompatTextView textViewShippingAddressTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewGreyBackground;

  private ContactlessCardUpgradeFragmentAddressConfirmationBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonChangeAddress, @NonNull AppCompatButton buttonConfirm,
      @NonNull LottieAnimationView imageViewMailbox,
      @NonNull ProgressBar progressBarConfirmLoading, @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatTextView textViewShippingAddress,
      @NonNull AppCompatTextView textViewShippingAddressSubtitle,
      @NonNull AppCompatTextView textViewShippingAddressTitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewGreyBackground) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonChangeAddress = buttonChangeAddress;
    this.buttonConfirm = buttonConfirm;
    this.imageViewMailbox = imageViewMailbox;
    this.progressBarConfirmLoading = progressBarConfirmLoading;
    this.textViewBody = textViewBody;
    this.textViewShippingAddress = textViewShippingAddress;
    this.textViewShippingAddressSubtitle = textViewShippingAddressSubtitle;
    this.textViewShippingAddressTitle = textViewShippingAddressTitle;
    this.textViewTitle = textViewTitle;
    this.viewGreyBackground = viewGreyBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentAddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root therefore has no LayoutParams from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentAddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root. The parent, if
    // any, still turns the root's layout_ attributes into LayoutParams.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_fragment_address_confirmation, parent, false);
    // parent must not be null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentAddressConfirmationBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is updated before every lookup and read after the block exits, so it always names the
      // view whose lookup failed.
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Lookups run in the order written, which decides the reported id when several are missing.
      // With both button_change_address and view_greyBackground absent, the message names
      // button_change_address.
      id = R.id.button_change_address;
      AppCompatButton buttonChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeAddress == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView_mailbox;
      // The target type comes from this assignment. A view with this id that is not a
      // LottieAnimationView throws ClassCastException here instead of giving null.
      LottieAnimationView imageViewMailbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMailbox == null) {
        break missingId;
      }

      id = R.id.progressBar_confirmLoading;
      // A missing progress bar is treated like any other missing view: bind throws, and no binding
      // with a null field is ever built.
      ProgressBar progressBarConfirmLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConfirmLoading == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_shipping_address;
      AppCompatTextView textViewShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingAddress == null) {
        break missingId;
      }

      id = R.id.textView_shipping_address_subtitle;
      AppCompatTextView textViewShippingAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_shipping_address_title;
      AppCompatTextView textViewShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingAddressTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_greyBackground;
      // The last lookup, so it is reported only when every earlier view is present.
      View viewGreyBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyBackground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ContactlessCardUpgradeFragmentAddressConfirmationBinding((ConstraintLayout) rootView,
          buttonCancel, buttonChangeAddress, buttonConfirm, imageViewMailbox,
          progressBarConfirmLoading, textViewBody, textViewShippingAddress,
          textViewShippingAddressSubtitle, textViewShippingAddressTitle, textViewTitle,
          viewGreyBackground);
    }
    // Reached only through break. getResourceName gives the full resource name of the id that
    // failed, used as the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
