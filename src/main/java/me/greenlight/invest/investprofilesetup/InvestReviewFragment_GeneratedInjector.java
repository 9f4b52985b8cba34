/*
 * Declares the entry point a component calls to fill the injectable fields of an
 * InvestReviewFragment.
 */
package me.greenlight.invest.investprofilesetup;

public interface InvestReviewFragment_GeneratedInjector {
  void injectInvestReviewFragment(InvestReviewFragment investReviewFragment);
}
