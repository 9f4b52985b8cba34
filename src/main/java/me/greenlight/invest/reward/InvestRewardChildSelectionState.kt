/*
 * Models the child selection screen's state, whose only case carries the children, the reward
 * amount and an optional event.
 */
package me.greenlight.invest.reward

sealed class InvestRewardChildSelectionState {

    /**
     * Declaring the event on the base lets callers read it without matching the subtype.
     */
    abstract val uiEvent: InvestRewardChildSelectionUiEvent?

    data class Initialized(
        override val uiEvent: InvestRewardChildSelectionUiEvent?,
        val childInformation: List<ChildItemData>,
        val rewardAmount: String,
    ) : InvestRewardChildSelectionState()
}
