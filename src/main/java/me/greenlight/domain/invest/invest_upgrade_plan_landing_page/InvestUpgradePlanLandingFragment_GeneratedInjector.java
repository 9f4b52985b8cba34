/*
 * Declares the one method a component calls to fill the landing fragment's injected fields.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

public interface InvestUpgradePlanLandingFragment_GeneratedInjector {
  void injectInvestUpgradePlanLandingFragment(
      InvestUpgradePlanLandingFragment investUpgradePlanLandingFragment);
}
