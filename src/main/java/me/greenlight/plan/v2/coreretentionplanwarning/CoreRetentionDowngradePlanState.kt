/*
 * Holds the downgrade screen's state: only an Initialized case, with an optional UI event and a
 * flag.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

sealed class CoreRetentionDowngradePlanState {
    abstract val uiEvent: CoreRetentionPlanWarningUiEvent?

    data class Initialized(
        override val uiEvent: CoreRetentionPlanWarningUiEvent?,
        val is2024CoreGSRIncreaseEnabled: Boolean,
    ) : CoreRetentionDowngradePlanState()
}
