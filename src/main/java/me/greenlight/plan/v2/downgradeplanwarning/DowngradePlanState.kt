/*
 * Sealed state hierarchy with one subtype, Initialized, holding the plan name, two flags and an
 * optional UI event.
 */
package me.greenlight.plan.v2.downgradeplanwarning

public sealed class DowngradePlanState {

    /**
     * Abstract so callers can read the event from any state without matching on its subtype.
     */
    public abstract val uiEvent: DowngradePlanWarningUiEvent?

    public data class Initialized(
        val shouldLoadInfinityFeatures: Boolean,
        val currentPlanName: String,
        override val uiEvent: DowngradePlanWarningUiEvent?,
        val is2024CoreGSRIncreaseEnabled: Boolean,
    ) : DowngradePlanState()
}
