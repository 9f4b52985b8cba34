/*
 * Holds the entry screen's state, which is always Initialized and carries an optional pending UI
 * event and one feature flag.
 */
package me.greenlight.plan.v2.coretoinfinityentry

sealed class CoreToNextPlanEntryState {

  abstract val uiEvent: CoreToNextPlanEntryUiEvent?

  data class Initialized(
    override val uiEvent: CoreToNextPlanEntryUiEvent?,
    val is2024CoreGSRIncreaseEnabled: Boolean,
  ) : CoreToNextPlanEntryState()
}
