/*
 * Sealed class declared with no members or subclasses.
 */
package me.greenlight.invest.investprofilesetup

sealed class InvestPropIntroScreenDataModel {
}
