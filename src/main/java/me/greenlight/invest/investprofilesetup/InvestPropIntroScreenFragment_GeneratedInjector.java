/*
 * Declares the method a Dagger component implements to inject an InvestPropIntroScreenFragment.
 */
package me.greenlight.invest.investprofilesetup;

public interface InvestPropIntroScreenFragment_GeneratedInjector {
  void injectInvestPropIntroScreenFragment(InvestPropIntroScreenFragment investPropIntroScreenFragment
      );
}
