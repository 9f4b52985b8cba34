/*
 * Defines the closed set of screen states. Loading and Error surround a fetch, Idle carries the
 * instrument lists, and UpgradeText holds a single string instead of the lists.
 */
package me.greenlight.domain.invest.investmentoptions

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class InvestmentOptionsViewState {

    object InitialState : InvestmentOptionsViewState()

    object Loading : InvestmentOptionsViewState()

    /**
     * The defaults let Idle() stand for an empty screen that is not on an invest plan.
     */
    data class Idle(
        val isOnAnInvestPlan : Boolean = false,
        val recommendedEftList: List<InvestInstrument> = emptyList(),
        val additionalOptions: List<InvestInstrument> = emptyList(),
    ) : InvestmentOptionsViewState()

    object Error : InvestmentOptionsViewState()


    data class UpgradeText(
        val text: String
    ) : InvestmentOptionsViewState()
}
