/*
 * Gives typed, non-null references to the views of the p2p_fragment_family_pay layout, so screen
 * code reaches them without its own id lookups. Instances come only from bind. The inflate
 * overloads build the layout and pass its top view to bind, or a caller can pass a root it already
 * holds. bind finds each required child by id in a fixed order, wraps the included notes layout in
 * P2pViewNotesBinding and hands everything to the private constructor. If any required child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.p2p.R;

public final class P2pFragmentFamilyPayBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddNote;

  /**
   * Not found among the children: bind sets it to the root view itself, so this field and getRoot
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerCannedAmounts;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final PictureIconView imageViewReceiverProfile;

  @NonNull
  public final PictureIconView imageViewSenderProfile;

  /**
   * Holds the nested binding built from the view found under layout_addNote, not that raw view.
   */
  @NonNull
  public final P2pViewNotesBinding layoutAddNote;

  @NonNull
  public final ScrollView scrollViewContainer;

  /**
   * Typed as AppCompatEditText, so unlike the other textView fields it accepts user input.
   */
  @NonNull
  public final AppCompatEditText textViewAmount;

  @NonNull
  public final AppCompatTextView textViewCannedFifty;

  @NonNull
  public final AppCompatTextView textViewCannedFive;

  @NonNull
  public final AppCompatTextView textViewCannedTen;

  @NonNull
  public final AppCompatTextView textViewCannedTwenty;

  @NonNull
  public final AppCompatTextView textViewFromWallet;

  @NonNull
  public final AppCompatTextView textViewFromYou;

  @NonNull
  public final AppCompatTextView textViewPaymentErrorMessage;

  @NonNull
  public final AppCompatTextView textViewTo;

  /**
   * Private so that instances exist only through bind, which has already checked that every
   * argument was found; the constructor itself only stores the references and checks nothing.
   */
  private P2pFragmentFamilyPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddNote, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerCannedAmounts, @NonNull AppCompatImageView imageViewArrow,
      @NonNull PictureIconView imageViewReceiverProfile,
      @NonNull PictureIconView imageViewSenderProfile, @NonNull P2pViewNotesBinding layoutAddNote,
      @NonNull ScrollView scrollViewContainer, @NonNull AppCompatEditText textViewAmount,
      @NonNull AppCompatTextView textViewCannedFifty,
      @NonNull AppCompatTextView textViewCannedFive,
      @NonNull AppCompatTextView textViewCannedTen,
      @NonNull AppCompatTextView textViewCannedTwenty,
      @NonNull AppCompatTextView textViewFromWallet, @NonNull AppCompatTextView textViewFromYou,
      @NonNull AppCompatTextView textViewPaymentErrorMessage, @NonNull AppCompatTextView textViewTo) {
    this.rootView = rootView;
    this.buttonAddNote = buttonAddNote;
    this.container = container;
    this.containerCannedAmounts = containerCannedAmounts;
    this.imageViewArrow = imageViewArrow;
    this.imageViewReceiverProfile = imageViewReceiverProfile;
    this.imageViewSenderProfile = imageViewSenderProfile;
    this.layoutAddNote = layoutAddNote;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewAmount = textViewAmount;
    this.textViewCannedFifty = textViewCannedFifty;
    this.textViewCannedFive = textViewCannedFive;
    this.textViewCannedTen = textViewCannedTen;
    this.textViewCannedTwenty = textViewCannedTwenty;
    this.textViewFromWallet = textViewFromWallet;
    this.textViewFromYou = textViewFromYou;
    this.textViewPaymentErrorMessage = textViewPaymentErrorMessage;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to supply layout params and
   * the root is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static P2pFragmentFamilyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentFamilyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with false the inflater
    // returns the layout's own top view, which bind needs; a non-null parent still supplies that
    // view's layout params.
    View root = inflater.inflate(R.layout.p2p_fragment_family_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentFamilyPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing; when several are absent, the order below decides that the earliest one is
    // reported.
    missingId: {
      id = R.id.button_addNote;
      MaterialButton buttonAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNote == null) {
        break missingId;
      }

      // This cast runs after only the button_addNote check, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-view
      // error for later ids.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_cannedAmounts;
      ConstraintLayout containerCannedAmounts = ViewBindings.findChildViewById(rootView, id);
      if (containerCannedAmounts == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_receiverProfile;
      PictureIconView imageViewReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imageView_senderProfile;
      PictureIconView imageViewSenderProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSenderProfile == null) {
        break missingId;
      }

      id = R.id.layout_addNote;
      // Fetched as a plain View because only its binding is kept; P2pViewNotesBinding.bind runs on
      // it at once, before scrollView_container and the later ids are checked.
      View layoutAddNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNote == null) {
        break missingId;
      }
      P2pViewNotesBinding binding_layoutAddNote = P2pViewNotesBinding.bind(layoutAddNote);

      id = R.id.scrollView_container;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textView_amount;
      AppCompatEditText textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_cannedFifty;
      AppCompatTextView textViewCannedFifty = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedFifty == null) {
        break missingId;
      }

      id = R.id.textView_cannedFive;
      AppCompatTextView textViewCannedFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedFive == null) {
        break missingId;
      }

      id = R.id.textView_cannedTen;
      AppCompatTextView textViewCannedTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedTen == null) {
        break missingId;
      }

      id = R.id.textView_cannedTwenty;
      AppCompatTextView textViewCannedTwenty = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedTwenty == null) {
        break missingId;
      }

      id = R.id.textView_from_wallet;
      AppCompatTextView textViewFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromWallet == null) {
        break missingId;
      }

      id = R.id.textView_from_you;
      AppCompatTextView textViewFromYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewFromYou == null) {
        break missingId;
      }

      id = R.id.textView_paymentErrorMessage;
      AppCompatTextView textViewPaymentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_to;
      AppCompatTextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // again as container.
      return new P2pFragmentFamilyPayBinding((ConstraintLayout) rootView, buttonAddNote, container,
          containerCannedAmounts, imageViewArrow, imageViewReceiverProfile, imageViewSenderProfile,
          binding_layoutAddNote, scrollViewContainer, textViewAmount, textViewCannedFifty,
          textViewCannedFive, textViewCannedTen, textViewCannedTwenty, textViewFromWallet,
          textViewFromYou, textViewPaymentErrorMessage, textViewTo);
    }
    // getResourceName returns the id in package:type/entry form, so if only textView_to were
    // absent, the message would end with that full name, ending in id/textView_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
