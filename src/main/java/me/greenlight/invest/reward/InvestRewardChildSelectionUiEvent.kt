/*
 * Declares the sealed base for this screen's events, extending the shared UiEvent type.
 */
package me.greenlight.invest.reward

import me.greenlight.ui.event.UiEvent

sealed class InvestRewardChildSelectionUiEvent : UiEvent()
