/*
 * Declares a sealed, hence abstract, base type with no members of its own.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

sealed class InvestUpgradePlanLandingDataModel
