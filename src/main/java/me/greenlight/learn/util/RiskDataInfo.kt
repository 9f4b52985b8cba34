/*
 * Holds a risk id parsed from stored JSON; EMPTY has an empty id.
 */
package me.greenlight.learn.util

data class RiskDataInfo(
    val riskId: String
) {
    companion object {
        val EMPTY = RiskDataInfo(
            riskId = ""
        )
    }
}
