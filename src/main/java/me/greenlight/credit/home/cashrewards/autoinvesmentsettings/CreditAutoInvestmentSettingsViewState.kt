/*
 * Models the states of an auto investment settings screen: initial, loading and error markers, an
 * idle state carrying ticker texts and a logo URL, and a button-enabled state.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings

sealed class CreditAutoInvestmentSettingsViewState {
    object InitialState : CreditAutoInvestmentSettingsViewState()
    data class Idle(
        val tickerTitle: String = "",
        val tickerSubtitle: String = "",
        val tickerDescription: String = "",
        val tickerLogoUrl: String = "",
    ) : CreditAutoInvestmentSettingsViewState()
    object Loading : CreditAutoInvestmentSettingsViewState()
    /**
     * Enabled by default unless isEnabled is passed as false.
     */
    data class ChangeSelectionInvestmentButtonViewState(
        val isEnabled: Boolean = true
    ) : CreditAutoInvestmentSettingsViewState()
    object Error : CreditAutoInvestmentSettingsViewState()
}
