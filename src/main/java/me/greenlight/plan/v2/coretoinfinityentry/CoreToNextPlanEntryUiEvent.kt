/*
 * Root of the sealed UI event set that the entry screen's state can carry.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import me.greenlight.ui.event.UiEvent

sealed class CoreToNextPlanEntryUiEvent : UiEvent()
