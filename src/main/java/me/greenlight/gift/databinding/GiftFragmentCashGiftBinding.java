/*
 * Wraps the cash gift screen layout, whose root is a ConstraintLayout, holding 21 typed child
 * views: two buttons, a code input and its layout, a gifts list, banner and share sections,
 * titles, error text and dividers. inflate creates the tree from R.layout.gift_fragment_cash_gift
 * and passes its root to bind. bind looks the children up one at a time in a fixed order, stops at
 * the first absent one and throws naming it, and otherwise builds the holder through the private
 * constructor. All fields are final, so a holder never changes after bind returns.
 */
package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.gift.R;

public final class GiftFragmentCashGiftBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. It is a different object from mainContainer,
   * which bind finds among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton while the share button is a MaterialButton, so each id must
   * resolve to a view of its own declared type or a subclass.
   */
  @NonNull
  public final AppCompatButton buttonCashGiftRedeem;

  @NonNull
  public final MaterialButton buttonCashGiftShare;

  @NonNull
  public final ConstraintLayout constraintLayoutCashGiftPayLinkBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutCashGiftShare;

  /**
   * The edit text and the TextInputLayout below are found through separate ids, and bind requires
   * both.
   */
  @NonNull
  public final TextInputEditText editTextCashGiftCodeInput;

  @NonNull
  public final AppCompatImageView imageViewCashGiftPayLinkBanner;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCashGiftGifts;

  @NonNull
  public final TextInputLayout textInputLayoutCashGiftCodeInput;

  /**
   * The three banner and error text views are AppCompatTextView, narrower than the plain TextView
   * titles further down, so their layout entries must provide that class.
   */
  @NonNull
  public final AppCompatTextView textViewCashGiftErrorMessage;

  @NonNull
  public final AppCompatTextView textViewCashGiftPayLinkBannerSubtitle;

  @NonNull
  public final AppCompatTextView textViewCashGiftPayLinkBannerTitle;

  @NonNull
  public final TextView textViewCashGiftPendingTitle;

  @NonNull
  public final TextView textViewCashGiftShareSubtitle;

  @NonNull
  public final TextView textViewCashGiftShareTitle;

  @NonNull
  public final TextView textViewCashGiftSubtitle;

  @NonNull
  public final TextView textViewCashGiftTitle;

  /**
   * The three dividers are typed as plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View viewCashGiftDivider;

  @NonNull
  public final View viewCashGiftPayLinkBannerDivider;

  @NonNull
  public final View viewCashGiftPendingDivider;

  private GiftFragmentCashGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCashGiftRedeem, @NonNull MaterialButton buttonCashGiftShare,
      @NonNull ConstraintLayout constraintLayoutCashGiftPayLinkBanner,
      @NonNull ConstraintLayout constraintLayoutCashGiftShare,
      @NonNull TextInputEditText editTextCashGiftCodeInput,
      @NonNull AppCompatImageView imageViewCashGiftPayLinkBanner,
      @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCashGiftGifts,
      @NonNull TextInputLayout textInputLayoutCashGiftCodeInput,
      @NonNull AppCompatTextView textViewCashGiftErrorMessage,
      @NonNull AppCompatTextView textViewCashGiftPayLinkBannerSubtitle,
      @NonNull AppCompatTextView textViewCashGiftPayLinkBannerTitle,
      @NonNull TextView textViewCashGiftPendingTitle,
      @NonNull TextView textViewCashGiftShareSubtitle, @NonNull TextView textViewCashGiftShareTitle,
      @NonNull TextView textViewCashGiftSubtitle, @NonNull TextView textViewCashGiftTitle,
      @NonNull View viewCashGiftDivider, @NonNull View viewCashGiftPayLinkBannerDivider,
      @NonNull View viewCashGiftPendingDivider) {
    this.rootView = rootView;
    this.buttonCashGiftRedeem = buttonCashGiftRedeem;
    this.buttonCashGiftShare = buttonCashGiftShare;
    this.constraintLayoutCashGiftPayLinkBanner = constraintLayoutCashGiftPayLinkBanner;
    // The pay link banner and share sections are two ConstraintLayout children separate from
    // mainContainer, and bind requires all three.
    this.constraintLayoutCashGiftShare = constraintLayoutCashGiftShare;
    this.editTextCashGiftCodeInput = editTextCashGiftCodeInput;
    this.imageViewCashGiftPayLinkBanner = imageViewCashGiftPayLinkBanner;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCashGiftGifts = recyclerViewCashGiftGifts;
    this.textInputLayoutCashGiftCodeInput = textInputLayoutCashGiftCodeInput;
    this.textViewCashGiftErrorMessage = textViewCashGiftErrorMessage;
    this.textViewCashGiftPayLinkBannerSubtitle = textViewCashGiftPayLinkBannerSubtitle;
    this.textViewCashGiftPayLinkBannerTitle = textViewCashGiftPayLinkBannerTitle;
    this.textViewCashGiftPendingTitle = textViewCashGiftPendingTitle;
    this.textViewCashGiftShareSubtitle = textViewCashGiftShareSubtitle;
    this.textViewCashGiftShareTitle = textViewCashGiftShareTitle;
    this.textViewCashGiftSubtitle = textViewCashGiftSubtitle;
    this.textViewCashGiftTitle = textViewCashGiftTitle;
    this.viewCashGiftDivider = viewCashGiftDivider;
    this.viewCashGiftPayLinkBannerDivider = viewCashGiftPayLinkBannerDivider;
    this.viewCashGiftPendingDivider = viewCashGiftPendingDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentCashGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentCashGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The parent only lends layout parameters and attachment happens
    // in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_fragment_cash_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentCashGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both buttons were absent, only button_cashGift_redeem
      // would be named, since the first null ends the block.
      id = R.id.button_cashGift_redeem;
      // findChildViewById is generic, so the result is cast on this assignment. A view found with
      // the right id but an incompatible class throws ClassCastException here instead of taking
      // the missing-id path.
      AppCompatButton buttonCashGiftRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashGiftRedeem == null) {
        break missingId;
      }

      id = R.id.button_cashGift_share;
      MaterialButton buttonCashGiftShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashGiftShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout_cashGift_payLinkBanner;
      ConstraintLayout constraintLayoutCashGiftPayLinkBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCashGiftPayLinkBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout_cashGift_share;
      ConstraintLayout constraintLayoutCashGiftShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCashGiftShare == null) {
        break missingId;
      }

      id = R.id.editText_cashGift_codeInput;
      TextInputEditText editTextCashGiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextCashGiftCodeInput == null) {
        break missingId;
      }

      id = R.id.imageView_cashGift_payLinkBanner;
      AppCompatImageView imageViewCashGiftPayLinkBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashGiftPayLinkBanner == null) {
        break missingId;
      }

      // Found by id below the root, so this ConstraintLayout is a child container and not the root
      // itself.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_cashGift_gifts;
      // Only located, not configured: bind attaches no adapter or layout manager to the gifts
      // list.
      RecyclerView recyclerViewCashGiftGifts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCashGiftGifts == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cashGift_codeInput;
      TextInputLayout textInputLayoutCashGiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCashGiftCodeInput == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_errorMessage;
      AppCompatTextView textViewCashGiftErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_payLinkBannerSubtitle;
      AppCompatTextView textViewCashGiftPayLinkBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftPayLinkBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_payLinkBannerTitle;
      AppCompatTextView textViewCashGiftPayLinkBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftPayLinkBannerTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_pendingTitle;
      TextView textViewCashGiftPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftPendingTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_shareSubtitle;
      TextView textViewCashGiftShareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftShareSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_shareTitle;
      TextView textViewCashGiftShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftShareTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_subtitle;
      TextView textViewCashGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cashGift_title;
      TextView textViewCashGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashGiftTitle == null) {
        break missingId;
      }

      id = R.id.view_cashGift_divider;
      // A plain View lookup, so no cast can fail on this or the next two dividers; only absence
      // stops bind.
      View viewCashGiftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCashGiftDivider == null) {
        break missingId;
      }

      id = R.id.view_cashGift_payLinkBannerDivider;
      View viewCashGiftPayLinkBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCashGiftPayLinkBannerDivider == null) {
        break missingId;
      }

      id = R.id.view_cashGift_pendingDivider;
      View viewCashGiftPendingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCashGiftPendingDivider == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, never before a missing child is reported.
      return new GiftFragmentCashGiftBinding((ConstraintLayout) rootView, buttonCashGiftRedeem,
          buttonCashGiftShare, constraintLayoutCashGiftPayLinkBanner,
          constraintLayoutCashGiftShare, editTextCashGiftCodeInput, imageViewCashGiftPayLinkBanner,
          mainContainer, nestedScrollView, recyclerViewCashGiftGifts, textInputLayoutCashGiftCodeInput,
          textViewCashGiftErrorMessage, textViewCashGiftPayLinkBannerSubtitle,
          textViewCashGiftPayLinkBannerTitle, textViewCashGiftPendingTitle,
          textViewCashGiftShareSubtitle, textViewCashGiftShareTitle, textViewCashGiftSubtitle,
          textViewCashGiftTitle, viewCashGiftDivider, viewCashGiftPayLinkBannerDivider,
          viewCashGiftPendingDivider);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // that id, for example one ending in id/textView_cashGift_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
