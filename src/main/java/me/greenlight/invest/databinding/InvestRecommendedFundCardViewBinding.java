/*
 * Wraps the fund card layout, a CardView root holding a details button, a pie chart image and five
 * text views, and exposes each child as a final field. The two inflate overloads create the view
 * and hand it to bind, and a caller with an existing root can call bind directly. bind resolves
 * every child by id before the private constructor runs, so a built instance has no null field.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestRecommendedFundCardViewBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonFundDetails;

  @NonNull
  public final AppCompatImageView imageViewPieChart;

  @NonNull
  public final AppCompatTextView textViewFundAllocation;

  @NonNull
  public final AppCompatTextView textViewFundName;

  @NonNull
  public final AppCompatTextView textViewFundTypeTitle;

  @NonNull
  public final AppCompatTextView textViewRecommendedForYou;

  @NonNull
  public final AppCompatTextView textViewTickerSymbol;

  private InvestRecommendedFundCardViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonFundDetails, @NonNull AppCompatImageView imageViewPieChart,
      @NonNull AppCompatTextView textViewFundAllocation,
      @NonNull AppCompatTextView textViewFundName,
      @NonNull AppCompatTextView textViewFundTypeTitle,
      @NonNull AppCompatTextView textViewRecommendedForYou,
      @NonNull AppCompatTextView textViewTickerSymbol) {
    this.rootView = rootView;
    this.buttonFundDetails = buttonFundDetails;
    this.imageViewPieChart = imageViewPieChart;
    this.textViewFundAllocation = textViewFundAllocation;
    this.textViewFundName = textViewFundName;
    this.textViewFundTypeTitle = textViewFundTypeTitle;
    this.textViewRecommendedForYou = textViewRecommendedForYou;
    this.textViewTickerSymbol = textViewTickerSymbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestRecommendedFundCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, and the
    // view stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestRecommendedFundCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // rather than the card that bind needs. A non-null parent still supplies layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.invest_recommended_fund_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestRecommendedFundCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id, looks the view up and breaks on null, so the first missing view ends the
    // search. For example, if the pie chart is absent, id stays at imageView_pieChart and the five
    // text views are never checked.
    missingId: {
      id = R.id.button_fundDetails;
      AppCompatButton buttonFundDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonFundDetails == null) {
        break missingId;
      }

      id = R.id.imageView_pieChart;
      AppCompatImageView imageViewPieChart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPieChart == null) {
        break missingId;
      }

      id = R.id.textView_fundAllocation;
      AppCompatTextView textViewFundAllocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundAllocation == null) {
        break missingId;
      }

      id = R.id.textView_fundName;
      AppCompatTextView textViewFundName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundName == null) {
        break missingId;
      }

      id = R.id.textView_fundTypeTitle;
      AppCompatTextView textViewFundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundTypeTitle == null) {
        break missingId;
      }

      id = R.id.textView_recommendedForYou;
      AppCompatTextView textViewRecommendedForYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedForYou == null) {
        break missingId;
      }

      id = R.id.textView_tickerSymbol;
      AppCompatTextView textViewTickerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewTickerSymbol == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new InvestRecommendedFundCardViewBinding((CardView) rootView, buttonFundDetails,
          imageViewPieChart, textViewFundAllocation, textViewFundName, textViewFundTypeTitle,
          textViewRecommendedForYou, textViewTickerSymbol);
    }
    // Reached only through a break. getResourceName gives the id in its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
