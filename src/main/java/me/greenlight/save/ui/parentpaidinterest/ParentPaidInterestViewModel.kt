package me.greenlight.save.ui.parentpaidinterest

/**
 * Zero values as display text: a rate with its percent sign, an amount with two decimals.
 */
private const val PERCENTAGE_SYMBOL = "%"
private const val PERCENTAGE_ZERO_SYMBOL = "0%"
private const val ZERO_TWO_DECIMALS = "0.00"
