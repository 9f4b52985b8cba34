/*
 * Sealed root of this screen's UI events, letting handlers match every subtype exhaustively.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import me.greenlight.ui.event.UiEvent

sealed class DowngradePlanWarningUiEvent : UiEvent()
