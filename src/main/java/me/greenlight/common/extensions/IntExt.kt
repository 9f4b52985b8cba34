/*
 * Int formatting helpers for ordinals, percentages, dollar amounts and prefixed identifiers, plus
 * named constant properties.
 */
package me.greenlight.common.extensions

import java.util.Locale

/**
 * The 10..13 test comes first so that teens take "th": 11 gives 11th, 112 gives 112th and 22 gives
 * 22nd.
 */
fun Int.toOrdinal(): String = when {
    this % 100 in 10..13 -> this.toString() + "th"
    this % 10 == 1 -> this.toString() + "st"
    this % 10 == 2 -> this.toString() + "nd"
    this % 10 == 3 -> this.toString() + "rd"
    else -> this.toString() + "th"
}

fun Int.formatToPercentage(): String {
    return this.toString() + "%"
}

fun Int.onDayOfTheMonth(): String {
    return "On the ${this.toOrdinal()}"
}

/**
 * Whole dollars with a fixed .00 suffix, e.g. 5 gives "$5.00".
 */
fun Int.formatToUSCurrency(): String {
    return String.format(Locale.getDefault(),"$%s.00", this)
}

fun Int.formatToNoDecimalUSCurrency(): String {
    return String.format(Locale.getDefault(),"$%s", this)
}

fun Int.toSeconds() = this % 60

fun Int.addUserPrefix() = "User::$this"

fun Int.addSpendingRulePrefix() = "SpendingRule::$this"

val Int.Companion.THREE
    get() = 3

val Int.Companion.TEN
    get() = 10

val Int.Companion.ONE
    get() = 1
