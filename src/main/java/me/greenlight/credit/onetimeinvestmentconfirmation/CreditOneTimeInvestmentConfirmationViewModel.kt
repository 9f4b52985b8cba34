package me.greenlight.credit.onetimeinvestmentconfirmation

/**
 * Lower bound for an invested amount. Private top-level, so only this file reads it.
 */
private const val MINIMUM_INVEST_AMOUNT = 1.0
