/*
 * Holds one risk identifier as an immutable value.
 */
package me.greenlight.platform.riskdata.model

data class RiskDataInfo(
    val riskId: String
) {
    companion object {
        /**
         * Created once and shared wherever referenced.
         */
        val EMPTY = RiskDataInfo(riskId = "")
    }
}
