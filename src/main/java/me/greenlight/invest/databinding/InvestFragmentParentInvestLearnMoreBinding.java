/*
 * Binds the learn-more layout: a start button, a title and four GenericCardView cards inside a
 * ScrollView root. inflate produces the root and hands it to bind, which finds each child in a
 * fixed order and builds the binding through the private constructor. The four cards share one
 * type and differ only by id, so the cast cannot catch two swapped ids; the cards would silently
 * bind to each other's fields. Any absent view stops binding with a NullPointerException naming
 * the first missing id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.GenericCardView;

import me.greenlight.invest.R;

/**
 * Created only through bind, so every public field of an instance is non-null.
 */
public final class InvestFragmentParentInvestLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final GenericCardView genericCardViewFlexibleSpending;

  @NonNull
  public final GenericCardView genericCardViewRecurringInvestment;

  @NonNull
  public final GenericCardView genericCardViewRiskTolerance;

  @NonNull
  public final GenericCardView genericCardViewTechnologyCompaniesLogos;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called by bind only after all six lookups succeed.
   */
  private InvestFragmentParentInvestLearnMoreBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonGetStarted,
      @NonNull GenericCardView genericCardViewFlexibleSpending,
      @NonNull GenericCardView genericCardViewRecurringInvestment,
      @NonNull GenericCardView genericCardViewRiskTolerance,
      @NonNull GenericCardView genericCardViewTechnologyCompaniesLogos,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.genericCardViewFlexibleSpending = genericCardViewFlexibleSpending;
    this.genericCardViewRecurringInvestment = genericCardViewRecurringInvestment;
    this.genericCardViewRiskTolerance = genericCardViewRiskTolerance;
    this.genericCardViewTechnologyCompaniesLogos = genericCardViewTechnologyCompaniesLogos;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentParentInvestLearnMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentInvestLearnMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, is returned for bind; parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.invest_fragment_parent_invest_learn_more, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentInvestLearnMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is fixed, so if button_getStarted and textView_title are both absent, only
    // button_getStarted is reported.
    missingId: {
      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.genericCardView_flexibleSpending;
      // Only the id separates this card from the other three; the shared type means a wrong id
      // still passes the cast.
      GenericCardView genericCardViewFlexibleSpending = ViewBindings.findChildViewById(rootView, id);
      if (genericCardViewFlexibleSpending == null) {
        break missingId;
      }

      id = R.id.genericCardView_recurringInvestment;
      GenericCardView genericCardViewRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (genericCardViewRecurringInvestment == null) {
        break missingId;
      }

      id = R.id.genericCardView_riskTolerance;
      GenericCardView genericCardViewRiskTolerance = ViewBindings.findChildViewById(rootView, id);
      if (genericCardViewRiskTolerance == null) {
        break missingId;
      }

      id = R.id.genericCardView_technologyCompaniesLogos;
      GenericCardView genericCardViewTechnologyCompaniesLogos = ViewBindings.findChildViewById(rootView, id);
      if (genericCardViewTechnologyCompaniesLogos == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ScrollView or the cast
      // throws ClassCastException.
      return new InvestFragmentParentInvestLearnMoreBinding((ScrollView) rootView, buttonGetStarted,
          genericCardViewFlexibleSpending, genericCardViewRecurringInvestment,
          genericCardViewRiskTolerance, genericCardViewTechnologyCompaniesLogos, textViewTitle);
    }
    // id is the one whose lookup just failed; its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
