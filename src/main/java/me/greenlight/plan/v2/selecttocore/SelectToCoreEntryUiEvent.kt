/*
 * Sealed base for this screen's events; the view model's state keeps only these subtypes.
 */
package me.greenlight.plan.v2.selecttocore

import me.greenlight.ui.event.UiEvent

sealed class SelectToCoreEntryUiEvent : UiEvent()
