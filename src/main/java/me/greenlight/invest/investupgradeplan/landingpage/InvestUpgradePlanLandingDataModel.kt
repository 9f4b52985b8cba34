/*
 * Base type for payloads the presenter hands to renderFromDataModel.
 */
package me.greenlight.invest.investupgradeplan.landingpage

sealed class InvestUpgradePlanLandingDataModel
