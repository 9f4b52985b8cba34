/*
 * Sealed root type for data models of the upgrade-plan landing page.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

sealed class InvestUpgradePlanLandingDataModel {

}
