/*
 * Binds a chart card holding five text views for time ranges, with the CardView root also exposed
 * as cardViewChart. inflate inflates detached, attaches on request and calls bind. bind looks up
 * the text views in a fixed order and throws naming the first one absent.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestChartTimeDurationSelectCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewChart;

  @NonNull
  public final TextView textViewMax;

  @NonNull
  public final TextView textViewOneMonth;

  @NonNull
  public final TextView textViewOneYear;

  @NonNull
  public final TextView textViewSixMonth;

  @NonNull
  public final TextView textViewThreeMonth;

  private InvestChartTimeDurationSelectCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewChart, @NonNull TextView textViewMax,
      @NonNull TextView textViewOneMonth, @NonNull TextView textViewOneYear,
      @NonNull TextView textViewSixMonth, @NonNull TextView textViewThreeMonth) {
    this.rootView = rootView;
    this.cardViewChart = cardViewChart;
    this.textViewMax = textViewMax;
    this.textViewOneMonth = textViewOneMonth;
    this.textViewOneYear = textViewOneYear;
    this.textViewSixMonth = textViewSixMonth;
    this.textViewThreeMonth = textViewThreeMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestChartTimeDurationSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestChartTimeDurationSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes only LayoutParams; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_chart_time_duration_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestChartTimeDurationSelectCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The root itself, not a lookup, so no id is set for it and it cannot be reported missing;
      // cardViewChart and getRoot() return the same object, and a non-CardView root throws
      // ClassCastException here.
      CardView cardViewChart = (CardView) rootView;

      // Lookups run max, one month, one year, six month, three month; if textView_oneYear and
      // textView_threeMonth are both absent, textView_oneYear is the one reported.
      id = R.id.textView_max;
      TextView textViewMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewMax == null) {
        break missingId;
      }

      id = R.id.textView_oneMonth;
      TextView textViewOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneMonth == null) {
        break missingId;
      }

      id = R.id.textView_oneYear;
      TextView textViewOneYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneYear == null) {
        break missingId;
      }

      id = R.id.textView_sixMonth;
      TextView textViewSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixMonth == null) {
        break missingId;
      }

      id = R.id.textView_threeMonth;
      TextView textViewThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewThreeMonth == null) {
        break missingId;
      }

      // rootView is cast a second time here; both constructor arguments end up referring to the
      // one CardView.
      return new InvestChartTimeDurationSelectCardBinding((CardView) rootView, cardViewChart,
          textViewMax, textViewOneMonth, textViewOneYear, textViewSixMonth, textViewThreeMonth);
    }
    // id still holds the child whose lookup returned null, and getResourceName gives its full name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
