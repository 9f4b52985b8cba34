/*
 * Binds the credit_fragment_custom_amount layout to typed fields for its confirm button, amount
 * field, error and helper texts, subtitle and title. Both inflate overloads end in bind, and bind
 * can also wrap a view tree that is already inflated. Each view is looked up once, at bind time,
 * so the fields keep those exact instances for the binding's lifetime. A missing view stops
 * binding with a NullPointerException that names that view's resource.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentCustomAmountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; it is private and read
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatEditText editTextCustomAmount;

  @NonNull
  public final AppCompatTextView textViewCustomAmountErrorMessage;

  @NonNull
  public final AppCompatTextView textViewCustomAmountHelperMessage;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private CreditFragmentCustomAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatEditText editTextCustomAmount,
      @NonNull AppCompatTextView textViewCustomAmountErrorMessage,
      @NonNull AppCompatTextView textViewCustomAmountHelperMessage,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextCustomAmount = editTextCustomAmount;
    this.textViewCustomAmountErrorMessage = textViewCustomAmountErrorMessage;
    this.textViewCustomAmountHelperMessage = textViewCustomAmountHelperMessage;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and passes parent only for layout params; attaching here would make
    // inflate return parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.credit_fragment_custom_amount, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCustomAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported: if both the title
      // and the confirm button are missing, the message names button_confirm.
      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editText_customAmount;
      AppCompatEditText editTextCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomAmount == null) {
        break missingId;
      }

      id = R.id.textView_customAmount_errorMessage;
      AppCompatTextView textViewCustomAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_customAmount_helperMessage;
      AppCompatTextView textViewCustomAmountHelperMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomAmountHelperMessage == null) {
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

      // Reached only after all six lookups succeed; rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new CreditFragmentCustomAmountBinding((ConstraintLayout) rootView, buttonConfirm,
          editTextCustomAmount, textViewCustomAmountErrorMessage,
          textViewCustomAmountHelperMessage, textViewSubtitle, textViewTitle);
    }
    // Turns the int id back into a name of the form package:id/entry, so a missing view is
    // reported as, say, id/textView_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
