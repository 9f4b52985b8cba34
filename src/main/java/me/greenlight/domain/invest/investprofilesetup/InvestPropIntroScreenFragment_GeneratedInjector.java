/*
 * Declares the entry point a component uses to fill an InvestPropIntroScreenFragment's injected
 * fields.
 */
package me.greenlight.domain.invest.investprofilesetup;

public interface InvestPropIntroScreenFragment_GeneratedInjector {
  void injectInvestPropIntroScreenFragment(
      InvestPropIntroScreenFragment investPropIntroScreenFragment);
}
