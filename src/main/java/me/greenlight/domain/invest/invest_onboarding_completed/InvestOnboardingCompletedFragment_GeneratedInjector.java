/*
 * Declares the one method an injector calls to fill an InvestOnboardingCompletedFragment's
 * dependencies from the object graph.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

public interface InvestOnboardingCompletedFragment_GeneratedInjector {
  void injectInvestOnboardingCompletedFragment(
      InvestOnboardingCompletedFragment investOnboardingCompletedFragment);
}
