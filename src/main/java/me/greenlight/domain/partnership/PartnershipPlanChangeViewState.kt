/*
 * Holds the address the plan-change web view loads, starting from an empty string.
 */
package me.greenlight.domain.partnership

data class PartnershipPlanChangeViewState(val webViewUrl: String) {
    companion object {
        val INITIAL_STATE = PartnershipPlanChangeViewState("")
    }
}
