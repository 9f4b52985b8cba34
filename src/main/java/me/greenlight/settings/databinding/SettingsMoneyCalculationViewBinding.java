/*
 * Binds the settings_money_calculation_view layout, which groups three MoneyCalculationField
 * children (amount value, current balance and total amount) and a RelativeLayout around the total.
 * Inflation routes through bind, which resolves the three custom fields and the total layout by
 * id. bind builds the holder only when all four are found and throws a NullPointerException naming
 * the first missing id otherwise. mainLayout is not looked up at all: it is the LinearLayout root
 * itself, so it and getRoot return the same object.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;
import me.greenlight.settings.parent.funding.sources.add.MoneyCalculationField;

public final class SettingsMoneyCalculationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom MoneyCalculationField; the view found under this id must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MoneyCalculationField addMoneyAmountValue;

  @NonNull
  public final MoneyCalculationField addMoneyCurrentBalance;

  @NonNull
  public final MoneyCalculationField addMoneyTotalAmount;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout totalLayout;

  private SettingsMoneyCalculationViewBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyCalculationField addMoneyAmountValue,
      @NonNull MoneyCalculationField addMoneyCurrentBalance,
      @NonNull MoneyCalculationField addMoneyTotalAmount, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout totalLayout) {
    this.rootView = rootView;
    this.addMoneyAmountValue = addMoneyAmountValue;
    this.addMoneyCurrentBalance = addMoneyCurrentBalance;
    this.addMoneyTotalAmount = addMoneyTotalAmount;
    this.mainLayout = mainLayout;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the same reference stored in mainLayout.
    return rootView;
  }

  @NonNull
  public static SettingsMoneyCalculationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMoneyCalculationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it; when attachToParent is true, the
    // parent is added to explicitly and must be non-null.
    View root = inflater.inflate(R.layout.settings_money_calculation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMoneyCalculationViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_money_amount_value;
      MoneyCalculationField addMoneyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyAmountValue == null) {
        break missingId;
      }

      id = R.id.add_money_current_balance;
      MoneyCalculationField addMoneyCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyCurrentBalance == null) {
        break missingId;
      }

      id = R.id.add_money_total_amount;
      MoneyCalculationField addMoneyTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyTotalAmount == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step cannot take the
      // missing-view path; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.total_layout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      return new SettingsMoneyCalculationViewBinding((LinearLayout) rootView, addMoneyAmountValue,
          addMoneyCurrentBalance, addMoneyTotalAmount, mainLayout, totalLayout);
    }
    // id holds whichever of the four looked-up ids failed; mainLayout never sets id, so it can
    // never appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
