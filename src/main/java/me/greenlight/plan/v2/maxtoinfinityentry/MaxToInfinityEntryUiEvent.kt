/*
 * Base type for the one-off navigation events that this entry screen's view model emits.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

import me.greenlight.ui.event.UiEvent

sealed class MaxToInfinityEntryUiEvent : UiEvent()
