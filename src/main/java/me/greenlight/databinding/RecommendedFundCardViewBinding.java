/*
 * Binds the recommended fund card. inflate loads R.layout.recommended_fund_card_view, and bind
 * resolves a details button, a pie chart image and five AppCompatTextViews below the CardView
 * root. Each view in the layout must be an instance of its declared AppCompat type for the
 * assignments in bind to hold. The first missing view aborts bind with an exception naming its id;
 * otherwise the private constructor stores all seven children with the root.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * Every field is set once in the private constructor, and none is reassigned afterwards.
 */
public final class RecommendedFundCardViewBinding implements ViewBinding {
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

  private RecommendedFundCardViewBinding(@NonNull CardView rootView,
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
  public static RecommendedFundCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedFundCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the card root itself. When attachToParent is
    // true, the card is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.recommended_fund_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedFundCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven lookups run in a fixed order, and id is overwritten before each, so a break reports
    // the first gap. For example, with only textView_fundName removed, the button, pie chart and
    // allocation lookups succeed, the fourth returns null, id stays R.id.textView_fundName, and
    // the last three views are never searched.
    missingId: {
      id = R.id.button_fundDetails;
      // findChildViewById returns its generic type. A view with this id but of another class
      // therefore raises ClassCastException on assignment instead of yielding null.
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

      // The root must be a CardView for this cast, and the children are passed in the
      // constructor's parameter order.
      return new RecommendedFundCardViewBinding((CardView) rootView, buttonFundDetails,
          imageViewPieChart, textViewFundAllocation, textViewFundName, textViewFundTypeTitle,
          textViewRecommendedForYou, textViewTickerSymbol);
    }
    // The thrown message joins the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
