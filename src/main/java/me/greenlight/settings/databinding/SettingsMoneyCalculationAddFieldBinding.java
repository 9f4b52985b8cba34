/*
 * Holds typed references to the views of the settings_money_calculation_add_field layout, so
 * callers can reach them without repeated id lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind finds each of the seven required child views by id and calls the
 * private constructor only when all of them are present. A missing view stops binding with a
 * NullPointerException that names its resource, so any instance that is returned has every field
 * set. The root must be a LinearLayout, because bind casts it.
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

public final class SettingsMoneyCalculationAddFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText glAddEditAmount;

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

  private SettingsMoneyCalculationAddFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText glAddEditAmount, @NonNull TextView glCurrencySymbol,
      @NonNull TextView glLabel, @NonNull TextView glPercentSymbol,
      @NonNull TextView glReadonlyAmount, @NonNull ImageView glSign, @NonNull TextView glSubtitle) {
    this.rootView = rootView;
    this.glAddEditAmount = glAddEditAmount;
    this.glCurrencySymbol = glCurrencySymbol;
    this.glLabel = glLabel;
    this.glPercentSymbol = glPercentSymbol;
    this.glReadonlyAmount = glReadonlyAmount;
    this.glSign = glSign;
    this.glSubtitle = glSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the top of the inflated layout, not a
    // looked-up child.
    return rootView;
  }

  @NonNull
  public static SettingsMoneyCalculationAddFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // detached; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMoneyCalculationAddFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately, so bind receives the layout's own
    // root rather than the parent. The parent is still passed so the root's layout params are
    // resolved against it. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.settings_money_calculation_add_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMoneyCalculationAddFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gl_add_edit_amount;
      EditText glAddEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (glAddEditAmount == null) {
        break missingId;
      }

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

      // This is reached only after all seven lookups succeed; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new SettingsMoneyCalculationAddFieldBinding((LinearLayout) rootView, glAddEditAmount,
          glCurrencySymbol, glLabel, glPercentSymbol, glReadonlyAmount, glSign, glSubtitle);
    }
    // id still holds the last value assigned, which is the view that was not found. For example,
    // if gl_label is absent, the block exits with id equal to R.id.gl_label and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
