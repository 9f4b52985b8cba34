/*
 * Binds the views of the fragment_parent_invest_learn_more layout to typed final fields, so
 * callers reach them without looking each one up. Either inflate builds the view tree and passes
 * it to bind, or a caller hands an already inflated root straight to bind. bind looks up six ids
 * under that root in a fixed order and builds the holder only when all six are found. getRoot then
 * returns the top ScrollView, and no field changes after construction.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.view.GenericCardView;

import me.greenlight.R;

public final class FragmentParentInvestLearnMoreBinding implements ViewBinding {
  /**
   * Top of the layout, reached only through getRoot; bind casts whatever root it is given to
   * ScrollView, so a root of another type fails there with ClassCastException.
   */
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

  private FragmentParentInvestLearnMoreBinding(@NonNull ScrollView rootView,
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
  public static FragmentParentInvestLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentInvestLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params from it, while attach=false makes inflate
    // return the root itself rather than the parent. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_invest_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentInvestLearnMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.genericCardView_flexibleSpending;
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

      return new FragmentParentInvestLearnMoreBinding((ScrollView) rootView, buttonGetStarted,
          genericCardViewFlexibleSpending, genericCardViewRecurringInvestment,
          genericCardViewRiskTolerance, genericCardViewTechnologyCompaniesLogos, textViewTitle);
    }
    // getResourceName turns the number into a package:id/name string, so a missing title gives a
    // message ending in ":id/textView_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
