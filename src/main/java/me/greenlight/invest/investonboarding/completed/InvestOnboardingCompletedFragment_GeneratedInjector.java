/*
 * Declares the one method a Dagger component implements to fill the injected fields of an
 * InvestOnboardingCompletedFragment.
 */
package me.greenlight.invest.investonboarding.completed;

public interface InvestOnboardingCompletedFragment_GeneratedInjector {
  void injectInvestOnboardingCompletedFragment(
      InvestOnboardingCompletedFragment investOnboardingCompletedFragment);
}
