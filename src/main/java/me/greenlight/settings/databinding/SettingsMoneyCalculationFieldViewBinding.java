/*
 * Wraps the settings_money_calculation_field_view layout in a typed holder whose public fields
 * point at its seven required child views. The editable amount is gl_edit_amount; the currency and
 * percent symbols, label, subtitle, read-only amount and sign image make up the rest. A caller
 * either inflates the layout through one of the two inflate methods or hands an existing root to
 * bind directly; both routes end in bind. bind checks each id in turn and either returns a fully
 * populated binding or throws, so callers never see a partly filled instance.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsMoneyCalculationFieldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView glCurrencySymbol;

  /**
   * The editable amount field; it is looked up second, after the currency symbol, so a layout
   * missing both reports only the currency symbol.
   */
  @NonNull
  public final EditText glEditAmount;

  @NonNull
  public final TextView glLabel;

  @NonNull
  public final TextView glPercentSymbol;

  @NonNull
  public final TextView glReadonlyAmount;

  @NonNull
  public final ImageView glSign;

  @NonNull
  public final TextView glSubtitle;

  private SettingsMoneyCalculationFieldViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glCurrencySymbol, @NonNull EditText glEditAmount,
      @NonNull TextView glLabel, @NonNull TextView glPercentSymbol,
      @NonNull TextView glReadonlyAmount, @NonNull ImageView glSign, @NonNull TextView glSubtitle) {
    this.rootView = rootView;
    this.glCurrencySymbol = glCurrencySymbol;
    this.glEditAmount = glEditAmount;
    this.glLabel = glLabel;
    this.glPercentSymbol = glPercentSymbol;
    this.glReadonlyAmount = glReadonlyAmount;
    this.glSign = glSign;
    this.glSubtitle = glSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view held since construction, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static SettingsMoneyCalculationFieldViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which makes the attach step in the other overload
    // never run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMoneyCalculationFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested, it happens through addView, after
    // inflation and before binding. Supplying attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.settings_money_calculation_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMoneyCalculationFieldViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gl_currency_symbol;
      TextView glCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (glCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.gl_edit_amount;
      EditText glEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (glEditAmount == null) {
        break missingId;
      }

      id = R.id.gl_label;
      TextView glLabel = ViewBindings.findChildViewById(rootView, id);
      if (glLabel == null) {
        break missingId;
      }

      id = R.id.gl_percent_symbol;
      TextView glPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (glPercentSymbol == null) {
        break missingId;
      }

      id = R.id.gl_readonly_amount;
      TextView glReadonlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (glReadonlyAmount == null) {
        break missingId;
      }

      id = R.id.gl_sign;
      ImageView glSign = ViewBindings.findChildViewById(rootView, id);
      if (glSign == null) {
        break missingId;
      }

      id = R.id.gl_subtitle;
      TextView glSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (glSubtitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result has already left the labelled
      // block.
      return new SettingsMoneyCalculationFieldViewBinding((LinearLayout) rootView,
          glCurrencySymbol, glEditAmount, glLabel, glPercentSymbol, glReadonlyAmount, glSign,
          glSubtitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its qualified resource name,
    // so the error shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
