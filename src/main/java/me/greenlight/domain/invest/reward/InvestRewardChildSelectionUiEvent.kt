/*
 * Sealed UiEvent subtype, used as the event type that the child selection state holds.
 */
package me.greenlight.domain.invest.reward

import me.greenlight.ui.event.UiEvent

sealed class InvestRewardChildSelectionUiEvent : UiEvent()
