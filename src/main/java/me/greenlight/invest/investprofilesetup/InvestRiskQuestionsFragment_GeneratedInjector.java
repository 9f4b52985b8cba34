/*
 * Declares the entry point a component calls to fill the injectable fields of an
 * InvestRiskQuestionsFragment.
 */
package me.greenlight.invest.investprofilesetup;

public interface InvestRiskQuestionsFragment_GeneratedInjector {
  void injectInvestRiskQuestionsFragment(InvestRiskQuestionsFragment investRiskQuestionsFragment);
}
