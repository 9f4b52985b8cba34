/*
 * Gives typed access to an action button and to the body and title text views of the credit
 * information layout, whose root is a ConstraintLayout. inflate creates the views and passes the
 * root to bind. bind looks up each child by ID and throws, naming the first missing ID, if any is
 * absent.
 */
package me.greenlight.credit.dtc.databinding;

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

import me.greenlight.credit.dtc.R;

public final class CreditFragmentCreditInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFlyUpCreditInformationAction;

  @NonNull
  public final AppCompatTextView textViewFlyUpCreditInformationBody;

  @NonNull
  public final AppCompatTextView textViewFlyUpCreditInformationTitle;

  private CreditFragmentCreditInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFlyUpCreditInformationAction,
      @NonNull AppCompatTextView textViewFlyUpCreditInformationBody,
      @NonNull AppCompatTextView textViewFlyUpCreditInformationTitle) {
    this.rootView = rootView;
    this.buttonFlyUpCreditInformationAction = buttonFlyUpCreditInformationAction;
    this.textViewFlyUpCreditInformationBody = textViewFlyUpCreditInformationBody;
    this.textViewFlyUpCreditInformationTitle = textViewFlyUpCreditInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCreditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCreditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the returned view is the root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.credit_fragment_credit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCreditInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID being looked up, so with the button missing, the message
    // names button_flyUpCreditInformation_action, the first one checked.
    missingId: {
      id = R.id.button_flyUpCreditInformation_action;
      AppCompatButton buttonFlyUpCreditInformationAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlyUpCreditInformationAction == null) {
        break missingId;
      }

      id = R.id.textView_flyUpCreditInformation_body;
      AppCompatTextView textViewFlyUpCreditInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyUpCreditInformationBody == null) {
        break missingId;
      }

      id = R.id.textView_flyUpCreditInformation_title;
      AppCompatTextView textViewFlyUpCreditInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyUpCreditInformationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new CreditFragmentCreditInformationBinding((ConstraintLayout) rootView,
          buttonFlyUpCreditInformationAction, textViewFlyUpCreditInformationBody,
          textViewFlyUpCreditInformationTitle);
    }
    // getResourceName converts the failing integer ID into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
