/*
 * Fills a CreditRecommendedInvestmentFragment's toolbarController and creditExternalResults fields
 * from two providers captured at construction. injectMembers draws one value from each provider
 * per call and passes it to a static setter that assigns the field directly, so the fragment's
 * fields must be non-private and reachable from this package. create() wraps the constructor, and
 * the static setters accept ready values without any provider.
 */
package me.greenlight.credit.recommendedinvestment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditExternalResults;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditRecommendedInvestmentFragment_MembersInjector implements MembersInjector<CreditRecommendedInvestmentFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditExternalResults> creditExternalResultsProvider;

  public CreditRecommendedInvestmentFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.creditExternalResultsProvider = creditExternalResultsProvider;
  }

  public static MembersInjector<CreditRecommendedInvestmentFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    return new CreditRecommendedInvestmentFragment_MembersInjector(toolbarControllerProvider, creditExternalResultsProvider);
  }

  @Override
  public void injectMembers(CreditRecommendedInvestmentFragment instance) {
    // ToolbarController is set before CreditExternalResults; calling injectMembers again replaces
    // both fields with new values from the providers.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectCreditExternalResults(instance, creditExternalResultsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment.toolbarController")
  public static void injectToolbarController(CreditRecommendedInvestmentFragment instance,
      ToolbarController toolbarController) {
    // The annotation names the target field by its fully qualified path, so renaming the fragment
    // field means changing this string and the assignment together.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment.creditExternalResults")
  public static void injectCreditExternalResults(CreditRecommendedInvestmentFragment instance,
      CreditExternalResults creditExternalResults) {
    // As with the toolbar setter, the value is stored without a null check and the annotation
    // string must track the field's name.
    instance.creditExternalResults = creditExternalResults;
  }
}
