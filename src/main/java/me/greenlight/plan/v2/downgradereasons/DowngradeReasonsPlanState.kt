/*
 * Sealed state for the downgrade-reasons screen; Initialized holds the reasons and an optional
 * pending event.
 */
package me.greenlight.plan.v2.downgradereasons

sealed class DowngradeReasonsPlanState {

    abstract val uiEvent: DowngradeReasonsUiEvent?

    data class Initialized(
            val reasons: List<String>,
            override val uiEvent: DowngradeReasonsUiEvent?
    ) : DowngradeReasonsPlanState()
}
