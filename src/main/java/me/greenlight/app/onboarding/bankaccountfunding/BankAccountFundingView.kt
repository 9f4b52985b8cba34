/*
 * Defines the screen contract: the screen emits user actions as a stream, draws the current ui
 * models and navigates on a state.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import io.reactivex.Observable
import me.greenlight.app.onboarding.WelcomeUiModel

interface BankAccountFundingView {

    fun events(): Observable<BankAccountFundingAction>

    fun render(uiModel: BankAccountFundingUiModel, welcomeUiModel: WelcomeUiModel)

    fun navigate(state: BankAccountFundingState)
}
