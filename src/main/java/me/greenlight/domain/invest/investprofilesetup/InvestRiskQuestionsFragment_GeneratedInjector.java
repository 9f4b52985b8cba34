/*
 * Declares the one method through which a component injects an InvestRiskQuestionsFragment's
 * fields.
 */
package me.greenlight.domain.invest.investprofilesetup;

public interface InvestRiskQuestionsFragment_GeneratedInjector {
  void injectInvestRiskQuestionsFragment(InvestRiskQuestionsFragment investRiskQuestionsFragment);
}
