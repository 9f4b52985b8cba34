/*
 * Binds a chart card of five duration labels: max, one month, three months, six months and one
 * year. bind casts the root, then looks each label up by id. It returns a binding only when all
 * five are present and otherwise throws with the name of the first missing id. inflate builds the
 * card detached and optionally adds it to parent before binding.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

@SuppressWarnings("all")
public final class ChartTimeDurationSelectCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: the card root is also exposed under this name.
   */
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

  private ChartTimeDurationSelectCardBinding(@NonNull CardView rootView,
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
  public static ChartTimeDurationSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartTimeDurationSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so root is the card and not
    // parent.
    View root = inflater.inflate(R.layout.chart_time_duration_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartTimeDurationSelectCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException.
      CardView cardViewChart = (CardView) rootView;

      // Lookups run in alphabetical field order, not in the order of the durations; the first
      // missing one decides the id named in the error.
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

      // Reached only when all five labels were found, so no field is null.
      return new ChartTimeDurationSelectCardBinding((CardView) rootView, cardViewChart, textViewMax,
          textViewOneMonth, textViewOneYear, textViewSixMonth, textViewThreeMonth);
    }
    // Reached only via break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
