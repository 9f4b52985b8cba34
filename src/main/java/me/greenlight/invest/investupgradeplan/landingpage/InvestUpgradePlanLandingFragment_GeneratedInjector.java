/*
 * Declares the entry point a component calls to fill the injectable fields of an
 * InvestUpgradePlanLandingFragment.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

public interface InvestUpgradePlanLandingFragment_GeneratedInjector {
  void injectInvestUpgradePlanLandingFragment(
      InvestUpgradePlanLandingFragment investUpgradePlanLandingFragment);
}
