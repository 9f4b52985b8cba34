/*
 * Binds the credit_fragment_make_a_payment_no_funding layout: a ConstraintLayout root with one
 * button and three text views. inflate hands the root to bind, which requires all four views by
 * id. bind throws a NullPointerException naming the first absent one, and the binding keeps no
 * other state.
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

/**
 * textView_footer and textView_subtitle also appear in other bindings here, but each binding
 * searches only under its own root, so the same id in another layout does not interfere.
 */
public final class CreditFragmentMakeAPaymentNoFundingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddABankAccount;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewFooter;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  private CreditFragmentMakeAPaymentNoFundingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddABankAccount,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewFooter,
      @NonNull AppCompatTextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonAddABankAccount = buttonAddABankAccount;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentMakeAPaymentNoFundingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentMakeAPaymentNoFundingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.credit_fragment_make_a_payment_no_funding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentMakeAPaymentNoFundingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: with the button present but the description and footer both absent,
      // the error names textView_description.
      id = R.id.button_addABankAccount;
      AppCompatButton buttonAddABankAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddABankAccount == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_footer;
      AppCompatTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed.
      return new CreditFragmentMakeAPaymentNoFundingBinding((ConstraintLayout) rootView,
          buttonAddABankAccount, textViewDescription, textViewFooter, textViewSubtitle);
    }
    // Resolves the failed id to its full resource name; an id unknown to these resources would
    // make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
