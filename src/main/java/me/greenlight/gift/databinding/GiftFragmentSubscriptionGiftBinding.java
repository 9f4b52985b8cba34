package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import me.greenlight.gift.R;

/**
 * Holds the views of R.layout.gift_fragment_subscription_gift. All 7 child views are required.
 */
public final class GiftFragmentSubscriptionGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubscriptionGiftRedeem;

  @NonNull
  public final TextInputEditText editTextSubscriptionGiftCodeInput;

  @NonNull
  public final Group groupSubscriptionGiftBalance;

  @NonNull
  public final TextInputLayout textInputLayoutSubscriptionGiftCodeInput;

  @NonNull
  public final AppCompatTextView textViewSubscriptionGiftBalance;

  @NonNull
  public final AppCompatTextView textViewSubscriptionGiftErrorMessage;

  @NonNull
  public final AppCompatTextView textViewSubscriptionGiftNeedHelp;

  private GiftFragmentSubscriptionGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSubscriptionGiftRedeem, @NonNull TextInputEditText editTextSubscriptionGiftCodeInput, @NonNull Group groupSubscriptionGiftBalance, @NonNull TextInputLayout textInputLayoutSubscriptionGiftCodeInput, @NonNull AppCompatTextView textViewSubscriptionGiftBalance, @NonNull AppCompatTextView textViewSubscriptionGiftErrorMessage, @NonNull AppCompatTextView textViewSubscriptionGiftNeedHelp) {
    this.rootView = rootView;
    this.buttonSubscriptionGiftRedeem = buttonSubscriptionGiftRedeem;
    this.editTextSubscriptionGiftCodeInput = editTextSubscriptionGiftCodeInput;
    this.groupSubscriptionGiftBalance = groupSubscriptionGiftBalance;
    this.textInputLayoutSubscriptionGiftCodeInput = textInputLayoutSubscriptionGiftCodeInput;
    this.textViewSubscriptionGiftBalance = textViewSubscriptionGiftBalance;
    this.textViewSubscriptionGiftErrorMessage = textViewSubscriptionGiftErrorMessage;
    this.textViewSubscriptionGiftNeedHelp = textViewSubscriptionGiftNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentSubscriptionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentSubscriptionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_fragment_subscription_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentSubscriptionGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_subscriptionGift_redeem;
      AppCompatButton buttonSubscriptionGiftRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionGiftRedeem == null) {
        break missingId;
      }

      id = R.id.editText_subscriptionGift_codeInput;
      TextInputEditText editTextSubscriptionGiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubscriptionGiftCodeInput == null) {
        break missingId;
      }

      id = R.id.group_subscriptionGift_balance;
      Group groupSubscriptionGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriptionGiftBalance == null) {
        break missingId;
      }

      id = R.id.textInputLayout_subscriptionGift_codeInput;
      TextInputLayout textInputLayoutSubscriptionGiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSubscriptionGiftCodeInput == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionGift_balance;
      AppCompatTextView textViewSubscriptionGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionGiftBalance == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionGift_errorMessage;
      AppCompatTextView textViewSubscriptionGiftErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionGiftErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionGift_needHelp;
      AppCompatTextView textViewSubscriptionGiftNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionGiftNeedHelp == null) {
        break missingId;
      }

      return new GiftFragmentSubscriptionGiftBinding((ConstraintLayout) rootView, buttonSubscriptionGiftRedeem, editTextSubscriptionGiftCodeInput, groupSubscriptionGiftBalance, textInputLayoutSubscriptionGiftCodeInput, textViewSubscriptionGiftBalance, textViewSubscriptionGiftErrorMessage, textViewSubscriptionGiftNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
