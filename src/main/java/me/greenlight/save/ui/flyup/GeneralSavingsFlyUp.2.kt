package me.greenlight.save.ui.flyup

/**
 * Zero amount written as a dollar string with two decimal places.
 */
private const val ZERO_DOLLAR = "$0.00"
