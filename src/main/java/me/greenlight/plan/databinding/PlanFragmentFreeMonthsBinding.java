/*
 * Wraps the plan_fragment_free_months layout, giving typed access to its barrier, two buttons,
 * four text views and three included layouts. Each included layout is exposed through its own
 * binding class rather than as a plain view. bind looks up every child by id in a fixed order,
 * turning each found include into a nested binding. Only when all ten are present does bind build
 * the instance; otherwise it throws a NullPointerException naming the first missing id. The
 * inflate overloads always end in bind, and the root must be a NestedScrollView.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * Every field is final and assigned once, so a binding never switches to another view tree.
 */
public final class PlanFragmentFreeMonthsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier is still a view found by id, so it is required like the others: a
   * layout without it makes bind fail.
   */
  @NonNull
  public final Barrier barrierFreeMonths;

  @NonNull
  public final AppCompatButton buttonFreeMonthsNoThanks;

  @NonNull
  public final AppCompatButton buttonFreeMonthsStartForFree;

  /**
   * Holds a nested binding built from the view under
   * include_freeMonths_benefitsForExpectationsAndTooExpensive; the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final PlanListOfBenefitsForExpectationsTooExpensiveViewBinding includeFreeMonthsBenefitsForExpectationsAndTooExpensive;

  /**
   * Nested binding over the view found under include_freeMonths_benefitsForNoLongerUsesTheApp,
   * built in bind only after that view was found.
   */
  @NonNull
  public final PlanListOfBenefitsForNoUsesAppOtherProductViewBinding includeFreeMonthsBenefitsForNoLongerUsesTheApp;

  /**
   * Nested binding over the view found under include_freeMonths_howInvestWorks.
   */
  @NonNull
  public final PlanHowInvestWorksForCancelAccountViewBinding includeFreeMonthsHowInvestWorks;

  @NonNull
  public final TextView textViewFreeMonthsBlackTitle;

  @NonNull
  public final TextView textViewFreeMonthsGreenTitle;

  @NonNull
  public final TextView textViewFreeMonthsSubtitle;

  @NonNull
  public final AppCompatTextView textViewTermsOfserviceBody;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PlanFragmentFreeMonthsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierFreeMonths, @NonNull AppCompatButton buttonFreeMonthsNoThanks,
      @NonNull AppCompatButton buttonFreeMonthsStartForFree,
      @NonNull PlanListOfBenefitsForExpectationsTooExpensiveViewBinding includeFreeMonthsBenefitsForExpectationsAndTooExpensive,
      @NonNull PlanListOfBenefitsForNoUsesAppOtherProductViewBinding includeFreeMonthsBenefitsForNoLongerUsesTheApp,
      @NonNull PlanHowInvestWorksForCancelAccountViewBinding includeFreeMonthsHowInvestWorks,
      @NonNull TextView textViewFreeMonthsBlackTitle, @NonNull TextView textViewFreeMonthsGreenTitle,
      @NonNull TextView textViewFreeMonthsSubtitle,
      @NonNull AppCompatTextView textViewTermsOfserviceBody) {
    this.rootView = rootView;
    this.barrierFreeMonths = barrierFreeMonths;
    this.buttonFreeMonthsNoThanks = buttonFreeMonthsNoThanks;
    this.buttonFreeMonthsStartForFree = buttonFreeMonthsStartForFree;
    this.includeFreeMonthsBenefitsForExpectationsAndTooExpensive = includeFreeMonthsBenefitsForExpectationsAndTooExpensive;
    this.includeFreeMonthsBenefitsForNoLongerUsesTheApp = includeFreeMonthsBenefitsForNoLongerUsesTheApp;
    this.includeFreeMonthsHowInvestWorks = includeFreeMonthsHowInvestWorks;
    this.textViewFreeMonthsBlackTitle = textViewFreeMonthsBlackTitle;
    this.textViewFreeMonthsGreenTitle = textViewFreeMonthsGreenTitle;
    this.textViewFreeMonthsSubtitle = textViewFreeMonthsSubtitle;
    this.textViewTermsOfserviceBody = textViewTermsOfserviceBody;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentFreeMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentFreeMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because with attachToRoot true the inflater would return
    // parent and bind would search and cast it instead of the new root.
    View root = inflater.inflate(R.layout.plan_fragment_free_months, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentFreeMonthsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Checks run top to bottom and stop at the first miss: with both button_freeMonths_noThanks
    // and textView_freeMonths_subtitle absent, the message names button_freeMonths_noThanks, and
    // no include is bound.
    missingId: {
      id = R.id.barrier_freeMonths;
      Barrier barrierFreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (barrierFreeMonths == null) {
        break missingId;
      }

      id = R.id.button_freeMonths_noThanks;
      AppCompatButton buttonFreeMonthsNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeMonthsNoThanks == null) {
        break missingId;
      }

      id = R.id.button_freeMonths_startForFree;
      AppCompatButton buttonFreeMonthsStartForFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeMonthsStartForFree == null) {
        break missingId;
      }

      id = R.id.include_freeMonths_benefitsForExpectationsAndTooExpensive;
      // Found as a plain View, since only the nested binding class knows what the included layout
      // contains.
      View includeFreeMonthsBenefitsForExpectationsAndTooExpensive = ViewBindings.findChildViewById(rootView, id);
      if (includeFreeMonthsBenefitsForExpectationsAndTooExpensive == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never gets null; an exception raised
      // inside it propagates unchanged rather than through the message at the end of this method.
      PlanListOfBenefitsForExpectationsTooExpensiveViewBinding binding_includeFreeMonthsBenefitsForExpectationsAndTooExpensive = PlanListOfBenefitsForExpectationsTooExpensiveViewBinding.bind(includeFreeMonthsBenefitsForExpectationsAndTooExpensive);

      id = R.id.include_freeMonths_benefitsForNoLongerUsesTheApp;
      View includeFreeMonthsBenefitsForNoLongerUsesTheApp = ViewBindings.findChildViewById(rootView, id);
      if (includeFreeMonthsBenefitsForNoLongerUsesTheApp == null) {
        break missingId;
      }
      PlanListOfBenefitsForNoUsesAppOtherProductViewBinding binding_includeFreeMonthsBenefitsForNoLongerUsesTheApp = PlanListOfBenefitsForNoUsesAppOtherProductViewBinding.bind(includeFreeMonthsBenefitsForNoLongerUsesTheApp);

      id = R.id.include_freeMonths_howInvestWorks;
      View includeFreeMonthsHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (includeFreeMonthsHowInvestWorks == null) {
        break missingId;
      }
      PlanHowInvestWorksForCancelAccountViewBinding binding_includeFreeMonthsHowInvestWorks = PlanHowInvestWorksForCancelAccountViewBinding.bind(includeFreeMonthsHowInvestWorks);

      id = R.id.textView_freeMonths_blackTitle;
      TextView textViewFreeMonthsBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeMonthsBlackTitle == null) {
        break missingId;
      }

      id = R.id.textView_freeMonths_greenTitle;
      TextView textViewFreeMonthsGreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeMonthsGreenTitle == null) {
        break missingId;
      }

      id = R.id.textView_freeMonths_subtitle;
      TextView textViewFreeMonthsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeMonthsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_termsOfserviceBody;
      AppCompatTextView textViewTermsOfserviceBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsOfserviceBody == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the NestedScrollView cast throws
      // ClassCastException if the given root is another type.
      return new PlanFragmentFreeMonthsBinding((NestedScrollView) rootView, barrierFreeMonths,
          buttonFreeMonthsNoThanks, buttonFreeMonthsStartForFree,
          binding_includeFreeMonthsBenefitsForExpectationsAndTooExpensive,
          binding_includeFreeMonthsBenefitsForNoLongerUsesTheApp,
          binding_includeFreeMonthsHowInvestWorks, textViewFreeMonthsBlackTitle,
          textViewFreeMonthsGreenTitle, textViewFreeMonthsSubtitle, textViewTermsOfserviceBody);
    }
    // Maps the id of the first failed lookup to its resource name, so the message names the
    // missing child instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
