package me.greenlight.dtc.recentactivity

/**
 * A top-level const, so any file in the package can use it.
 */
const val SPENDING_RULE = "spending_rule"
