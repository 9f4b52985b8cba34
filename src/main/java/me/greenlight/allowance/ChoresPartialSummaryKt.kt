/*
 * Declares CHORES_PERCENT_COMPLETE as 100, seen from Java as ChoresPartialSummaryKt.
 */
@file:JvmName("ChoresPartialSummaryKt")

package me.greenlight.allowance

const val CHORES_PERCENT_COMPLETE = 100
