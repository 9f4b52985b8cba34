/*
 * Event that carries the selected child, which may be null, toward the Max feature.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import me.greenlight.platform.refresh.family.ActiveChild

internal data class NavigateToMaxStickiestFeature(
  val kid: ActiveChild?
) : CoreToNextPlanEntryUiEvent()
