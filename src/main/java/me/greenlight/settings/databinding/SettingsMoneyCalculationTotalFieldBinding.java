/*
 * Gives typed access to the settings_money_calculation_total_field layout. That layout carries the
 * same six symbol, label, amount and sign views found by the sibling field bindings, plus an
 * editable total amount. Callers either inflate the layout or pass an existing LinearLayout root
 * to bind. bind resolves each id in a fixed order and constructs the binding only when every view
 * is found. The first id that cannot be found ends binding with a NullPointerException that
 * carries that id's resource name, so all seven public fields are non-null on any returned
 * instance.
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

public final class SettingsMoneyCalculationTotalFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView glCurrencySymbol;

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

  /**
   * The editable total amount; unlike the other views it is looked up last, after the six shared
   * ids.
   */
  @NonNull
  public final EditText glTotalEditAmount;

  private SettingsMoneyCalculationTotalFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glCurrencySymbol, @NonNull TextView glLabel,
      @NonNull TextView glPercentSymbol, @NonNull TextView glReadonlyAmount,
      @NonNull ImageView glSign, @NonNull TextView glSubtitle,
      @NonNull EditText glTotalEditAmount) {
    this.rootView = rootView;
    this.glCurrencySymbol = glCurrencySymbol;
    this.glLabel = glLabel;
    this.glPercentSymbol = glPercentSymbol;
    this.glReadonlyAmount = glReadonlyAmount;
    this.glSign = glSign;
    this.glSubtitle = glSubtitle;
    this.glTotalEditAmount = glTotalEditAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root that was passed to bind, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static SettingsMoneyCalculationTotalFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMoneyCalculationTotalFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, which bind needs; the
    // optional attach follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_money_calculation_total_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMoneyCalculationTotalFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gl_currency_symbol;
      TextView glCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (glCurrencySymbol == null) {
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

      // Checked only after the six shared views resolve, so an error about this id means all the
      // others were present.
      id = R.id.gl_total_edit_amount;
      EditText glTotalEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (glTotalEditAmount == null) {
        break missingId;
      }

      return new SettingsMoneyCalculationTotalFieldBinding((LinearLayout) rootView, glCurrencySymbol,
          glLabel, glPercentSymbol, glReadonlyAmount, glSign, glSubtitle, glTotalEditAmount);
    }
    // Resolves the id that failed, for example R.id.gl_total_edit_amount if only the total field
    // is missing, into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
