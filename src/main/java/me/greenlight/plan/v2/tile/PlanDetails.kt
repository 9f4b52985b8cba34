/*
 * Holds one tile row's data. Rows default to padded and enabled.
 */
package me.greenlight.plan.v2.tile

data class PlanDetails(
        val title: String,
        val imageRes: Int,
        val hasPadding: Boolean = true,
        val isDisabled: Boolean = false
)
