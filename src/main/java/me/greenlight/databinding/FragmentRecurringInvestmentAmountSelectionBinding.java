/*
 * Binds the recurring investment amount layout to typed fields for its continue button,
 * canned-amount picker and input text view. inflate creates the layout and hands it to bind. bind
 * checks that all three views exist before building the object, and getRoot returns the
 * ConstraintLayout root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.cannedamounts.CannedAmountsView;

import me.greenlight.R;

public final class FragmentRecurringInvestmentAmountSelectionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so a different top element type fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecurringInvestmentAmountSelectionContinue;

  @NonNull
  public final CannedAmountsView cannedAmountRecurringInvestmentAmountSelection;

  @NonNull
  public final TextView textViewInputRecurringInvestmentAmountSelection;

  /**
   * Reached only from bind, after each of the three lookups has returned a view.
   */
  private FragmentRecurringInvestmentAmountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRecurringInvestmentAmountSelectionContinue,
      @NonNull CannedAmountsView cannedAmountRecurringInvestmentAmountSelection,
      @NonNull TextView textViewInputRecurringInvestmentAmountSelection) {
    this.rootView = rootView;
    this.buttonRecurringInvestmentAmountSelectionContinue = buttonRecurringInvestmentAmountSelectionContinue;
    this.cannedAmountRecurringInvestmentAmountSelection = cannedAmountRecurringInvestmentAmountSelection;
    this.textViewInputRecurringInvestmentAmountSelection = textViewInputRecurringInvestmentAmountSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringInvestmentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringInvestmentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachToRoot stays false so adding
    // is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_recurring_investment_amount_selection, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringInvestmentAmountSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run button, canned amounts, then input text; if the button is missing, nothing after
    // it is looked up and the button's ID is the one reported.
    missingId: {
      id = R.id.button_recurringInvestmentAmountSelection_continue;
      AppCompatButton buttonRecurringInvestmentAmountSelectionContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecurringInvestmentAmountSelectionContinue == null) {
        break missingId;
      }

      id = R.id.cannedAmount_recurringInvestmentAmountSelection;
      CannedAmountsView cannedAmountRecurringInvestmentAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (cannedAmountRecurringInvestmentAmountSelection == null) {
        break missingId;
      }

      id = R.id.textViewInput_recurringInvestmentAmountSelection;
      TextView textViewInputRecurringInvestmentAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputRecurringInvestmentAmountSelection == null) {
        break missingId;
      }

      return new FragmentRecurringInvestmentAmountSelectionBinding((ConstraintLayout) rootView,
          buttonRecurringInvestmentAmountSelectionContinue, cannedAmountRecurringInvestmentAmountSelection,
          textViewInputRecurringInvestmentAmountSelection);
    }
    // id keeps the last ID tried, which is the missing one, and its package:type/entry name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
