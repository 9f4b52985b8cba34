/*
 * Exposes the three child views of the invest_fragment_recurring_investment_amount_selection
 * layout, a continue button, a CannedAmountsView and an input TextView, under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which looks up the three IDs in that order
 * and returns a binding only when all are present. The first absent ID is turned into its resource
 * name and thrown as a NullPointerException.
 */
package me.greenlight.invest.databinding;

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

import com.drameza.ui.invest.view.cannedamounts.CannedAmountsView;

import me.greenlight.invest.R;

public final class InvestFragmentRecurringInvestmentAmountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecurringInvestmentAmountSelectionContinue;

  /**
   * CannedAmountsView is a custom view type from outside this package; bind requires it like any
   * other child.
   */
  @NonNull
  public final CannedAmountsView cannedAmountRecurringInvestmentAmountSelection;

  @NonNull
  public final TextView textViewInputRecurringInvestmentAmountSelection;

  private InvestFragmentRecurringInvestmentAmountSelectionBinding(
      @NonNull ConstraintLayout rootView,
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
  public static InvestFragmentRecurringInvestmentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this layout's ConstraintLayout; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.invest_fragment_recurring_investment_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentAmountSelectionBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block leaves id at the failed ID; for example, if only the
    // TextView is missing, the button and amounts view are found first and id ends as
    // R.id.textViewInput_recurringInvestmentAmountSelection.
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

      // Casts to ConstraintLayout, so the layout's top element must be a ConstraintLayout or a
      // subclass, or this throws ClassCastException.
      return new InvestFragmentRecurringInvestmentAmountSelectionBinding((ConstraintLayout) rootView,
          buttonRecurringInvestmentAmountSelectionContinue,
          cannedAmountRecurringInvestmentAmountSelection,
          textViewInputRecurringInvestmentAmountSelection);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
