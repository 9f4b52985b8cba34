/*
 * Sealed base type for values the UI model's subjects may carry.
 */
package me.greenlight.domain.invest.investprofilesetup

sealed class InvestPropIntroScreenDataModel
