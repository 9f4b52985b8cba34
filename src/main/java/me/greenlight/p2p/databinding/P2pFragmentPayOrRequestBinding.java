/*
 * Holds typed references to the views of the p2p_fragment_pay_or_request layout, whose top view is
 * a CoordinatorLayout. Both inflate overloads create the layout and then delegate to bind, which
 * can also be called on an existing root. bind checks each required child in a fixed sequence,
 * turns the included notes view into a P2pViewNotesBinding, and builds the binding through the
 * private constructor. A missing child ends bind with a NullPointerException carrying that view's
 * resource name.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.p2p.R;

public final class P2pFragmentPayOrRequestBinding implements ViewBinding {
  /**
   * The CoordinatorLayout top view; unlike the fields below, it is not looked up but taken from
   * the root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonPay;

  @NonNull
  public final AppCompatButton buttonRequest;

  @NonNull
  public final ConstraintLayout constraintLayoutRecipientInformation;

  /**
   * A nested binding for the view found under layout_viewNotes rather than the view itself.
   */
  @NonNull
  public final P2pViewNotesBinding layoutViewNotes;

  @NonNull
  public final PictureIconView pictureIconViewRecipientIcon;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final AppCompatTextView textViewPayOrRequestAmount;

  @NonNull
  public final AppCompatTextView textViewPayOrRequestTitle;

  @NonNull
  public final AppCompatTextView textViewRecipientName;

  @NonNull
  public final AppCompatTextView textViewRecipientPhoneNumber;

  @NonNull
  public final AppCompatTextView textViewSpendAnywhereBalanceText;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is non-null once the
   * object exists.
   */
  private P2pFragmentPayOrRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonPay, @NonNull AppCompatButton buttonRequest,
      @NonNull ConstraintLayout constraintLayoutRecipientInformation,
      @NonNull P2pViewNotesBinding layoutViewNotes,
      @NonNull PictureIconView pictureIconViewRecipientIcon,
      @NonNull ScrollView scrollViewContainer,
      @NonNull AppCompatTextView textViewPayOrRequestAmount,
      @NonNull AppCompatTextView textViewPayOrRequestTitle,
      @NonNull AppCompatTextView textViewRecipientName,
      @NonNull AppCompatTextView textViewRecipientPhoneNumber,
      @NonNull AppCompatTextView textViewSpendAnywhereBalanceText) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.buttonRequest = buttonRequest;
    this.constraintLayoutRecipientInformation = constraintLayoutRecipientInformation;
    this.layoutViewNotes = layoutViewNotes;
    this.pictureIconViewRecipientIcon = pictureIconViewRecipientIcon;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewPayOrRequestAmount = textViewPayOrRequestAmount;
    this.textViewPayOrRequestTitle = textViewPayOrRequestTitle;
    this.textViewRecipientName = textViewRecipientName;
    this.textViewRecipientPhoneNumber = textViewRecipientPhoneNumber;
    this.textViewSpendAnywhereBalanceText = textViewSpendAnywhereBalanceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the returned root has no parent-supplied layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static P2pFragmentPayOrRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentPayOrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's top view instead of the parent;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.p2p_fragment_pay_or_request, parent, false);
    // A true attachToParent with a null parent would fail at this addView call, so callers pairing
    // true must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentPayOrRequestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step stores its id before looking it up, so breaking out leaves id pointing at the
    // first view that could not be found.
    missingId: {
      id = R.id.button_pay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.button_request;
      AppCompatButton buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.constraintLayout_recipientInformation;
      ConstraintLayout constraintLayoutRecipientInformation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRecipientInformation == null) {
        break missingId;
      }

      id = R.id.layout_viewNotes;
      View layoutViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewNotes == null) {
        break missingId;
      }
      // The notes binding is created as soon as its view is found, before
      // pictureIconView_recipientIcon and the later ids are checked.
      P2pViewNotesBinding binding_layoutViewNotes = P2pViewNotesBinding.bind(layoutViewNotes);

      id = R.id.pictureIconView_recipientIcon;
      PictureIconView pictureIconViewRecipientIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewRecipientIcon == null) {
        break missingId;
      }

      id = R.id.scrollView_container;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textView_payOrRequestAmount;
      AppCompatTextView textViewPayOrRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayOrRequestAmount == null) {
        break missingId;
      }

      id = R.id.textView_payOrRequestTitle;
      AppCompatTextView textViewPayOrRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayOrRequestTitle == null) {
        break missingId;
      }

      id = R.id.textView_recipientName;
      AppCompatTextView textViewRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientName == null) {
        break missingId;
      }

      id = R.id.textView_recipientPhoneNumber;
      AppCompatTextView textViewRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_spendAnywhereBalanceText;
      AppCompatTextView textViewSpendAnywhereBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpendAnywhereBalanceText == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after every lookup, so a root of the
      // wrong type gets through all checks and then fails with ClassCastException.
      return new P2pFragmentPayOrRequestBinding((CoordinatorLayout) rootView, buttonPay,
          buttonRequest, constraintLayoutRecipientInformation, binding_layoutViewNotes,
          pictureIconViewRecipientIcon, scrollViewContainer, textViewPayOrRequestAmount,
          textViewPayOrRequestTitle, textViewRecipientName, textViewRecipientPhoneNumber,
          textViewSpendAnywhereBalanceText);
    }
    // Converts the numeric id into its package:type/entry resource name so the error names the
    // view; for example, a missing button_request gives a message ending in id/button_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
