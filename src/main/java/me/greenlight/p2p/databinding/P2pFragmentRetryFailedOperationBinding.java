/*
 * Binds the five views of the p2p_fragment_retry_failed_operation layout to typed fields under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind, and bind checks each
 * child in order, failing with the missing view's name or building the binding through the private
 * constructor.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

public final class P2pFragmentRetryFailedOperationBinding implements ViewBinding {
  /**
   * Top view of the layout, taken from the root given to bind rather than looked up, and returned
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayoutSomethingWentWrongCard;

  @NonNull
  public final AppCompatTextView textViewClose;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Reachable only from bind, which has already verified each view, so no field is ever null.
   */
  private P2pFragmentRetryFailedOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonTryAgain,
      @NonNull ConstraintLayout constraintLayoutSomethingWentWrongCard,
      @NonNull AppCompatTextView textViewClose, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintLayoutSomethingWentWrongCard = constraintLayoutSomethingWentWrongCard;
    this.textViewClose = textViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; adding getRoot to the screen is left to the caller.
   */
  @NonNull
  public static P2pFragmentRetryFailedOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentRetryFailedOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated top view as the return value for bind, while a given parent
    // still determines its layout params.
    View root = inflater.inflate(R.layout.p2p_fragment_retry_failed_operation, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentRetryFailedOperationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Because id is set before each lookup, the value it holds at a break identifies the first
    // view that was not found.
    missingId: {
      id = R.id.button_tryAgain;
      AppCompatButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.constraintLayout_somethingWentWrongCard;
      ConstraintLayout constraintLayoutSomethingWentWrongCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSomethingWentWrongCard == null) {
        break missingId;
      }

      id = R.id.textView_close;
      AppCompatTextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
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

      // Reached only after all five checks pass; the root cast happens here, so a
      // non-ConstraintLayout root fails only after the lookups.
      return new P2pFragmentRetryFailedOperationBinding((ConstraintLayout) rootView, buttonTryAgain,
          constraintLayoutSomethingWentWrongCard, textViewClose, textViewDescription, textViewTitle);
    }
    // Reports the missing view by resource name; a missing textView_close, for example, gives a
    // message ending in id/textView_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
