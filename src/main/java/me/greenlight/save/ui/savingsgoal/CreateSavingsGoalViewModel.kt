package me.greenlight.save.ui.savingsgoal

/**
 * Compile-time constant: inlined at each use site and usable in annotations.
 */
const val SAVINGS_GOALS_MAXIMUM = 30
