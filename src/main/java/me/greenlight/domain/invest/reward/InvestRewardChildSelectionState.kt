/*
 * Models the child selection screen's state; its only case, Initialized, holds the children and a
 * reward amount kept as preformatted text.
 */
package me.greenlight.domain.invest.reward

sealed class InvestRewardChildSelectionState {
    abstract val uiEvent: InvestRewardChildSelectionUiEvent?

    data class Initialized(
        override val uiEvent: InvestRewardChildSelectionUiEvent?,
        val childInformation: List<ChildItemData>,
        val rewardAmount: String,
    ) : InvestRewardChildSelectionState()
}
