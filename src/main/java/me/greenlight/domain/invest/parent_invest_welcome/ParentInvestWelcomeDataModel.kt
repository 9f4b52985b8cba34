/*
 * An empty sealed base, so only classes in this package and module can extend it.
 */
package me.greenlight.domain.invest.parent_invest_welcome

sealed class ParentInvestWelcomeDataModel
