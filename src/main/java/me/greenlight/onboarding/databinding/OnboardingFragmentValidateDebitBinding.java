/*
 * Gives typed access to the single FundingAccountView of the onboarding_fragment_validate_debit
 * layout. Both inflate overloads inflate the layout and pass its root to bind, which returns an
 * instance or throws naming the missing id.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;
import me.greenlight.onboarding.registration.fund.FundingAccountView;

public final class OnboardingFragmentValidateDebitBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it. A root of any other type fails in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundingAccountView verifyAmounts;

  private OnboardingFragmentValidateDebitBinding(@NonNull LinearLayout rootView,
      @NonNull FundingAccountView verifyAmounts) {
    this.rootView = rootView;
    this.verifyAmounts = verifyAmounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentValidateDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentValidateDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true adds the root through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_validate_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentValidateDebitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.verify_amounts;
      // The result is cast on assignment, so a view with this id that is not a FundingAccountView
      // throws ClassCastException instead of breaking.
      FundingAccountView verifyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (verifyAmounts == null) {
        break missingId;
      }

      return new OnboardingFragmentValidateDebitBinding((LinearLayout) rootView, verifyAmounts);
    }
    // Reached only when verify_amounts was not found, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
