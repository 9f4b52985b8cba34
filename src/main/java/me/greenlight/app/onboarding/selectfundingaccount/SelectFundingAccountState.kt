/*
 * Lists the results the use case can emit for this screen; the reducer acts only on
 * MinLoadAmounts, and every other subtype leaves the UI model as it was.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import java.math.BigDecimal
import me.greenlight.arch.base.BaseState

sealed class SelectFundingAccountState : BaseState() {

    object Navigated : SelectFundingAccountState()
    object Noop : SelectFundingAccountState()
    object ClickInstantBank : SelectFundingAccountState()
    data class OpenAddDebitCard(val token: String) : SelectFundingAccountState()
    data class ErrorMessage(val errorMessage: String) : SelectFundingAccountState()
    /**
     * Both values overwrite the UI model's defaults together, never one alone.
     */
    data class MinLoadAmounts(
        val minAchLoadAmount: BigDecimal,
        val minDebitLoadAmount: BigDecimal
    ) : SelectFundingAccountState()
    data class OpenConfirmBilling(val nonce: String) : SelectFundingAccountState()

}
