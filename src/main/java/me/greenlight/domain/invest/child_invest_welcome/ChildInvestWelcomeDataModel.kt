/*
 * Sealed base type for data models rendered by the welcome screen.
 */
package me.greenlight.domain.invest.child_invest_welcome

sealed class ChildInvestWelcomeDataModel
