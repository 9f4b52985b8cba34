/*
 * Annotation that groups destinations into one Compose Destinations nav graph; start marks the
 * graph's start.
 */
package me.greenlight.routines.recurringtransfers.navigation

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
annotation class RecurringTransfersNavGraph(
    val start: Boolean = false,
)
