/*
 * Defines the card-screen use case, a UseCase that turns CardsAction inputs into CardsState
 * outputs through one method per action. Each method returns a Flowable, so one action can emit
 * several states over time. getDigitalCard and checkSpendingBalance take no action argument.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

/**
 * The out projection on each return type lets an implementation return a Flowable of any
 * CardsState subtype.
 */
interface CardsUseCase: UseCase<CardsAction, CardsState> {
    fun startCards(action: CardsAction.StartCards): Flowable<out CardsState>
    fun noop(action: CardsAction.Noop): Flowable<out CardsState>
    fun getDigitalCard(): Flowable<out CardsState>
    fun getPromptConfig(action: CardsAction.PromptCallCustomerService): Flowable<out CardsState>
    fun updateCardStatus(action: CardsAction.ClickCardStatusToggle): Flowable<out CardsState>
    /**
     * Takes the turn-off click action, while unfreezeCard below takes the turn-on click.
     */
    fun freezeCard(action: CardsAction.ClickTurnOffCard): Flowable<out CardsState>
    fun unfreezeCard(action: CardsAction.ClickTurnOnCard): Flowable<out CardsState>
    fun getResetDebitPinLink(action: CardsAction.ClickResetDebitPin): Flowable<out CardsState>
    fun checkAuthentication(action: CardsAction.Authenticate): Flowable<out CardsState>
    fun verifyPassword(action: CardsAction.VerifyPassword): Flowable<out CardsState>
    fun forgotPassword(action: CardsAction.ForgotPassword): Flowable<out CardsState>
    fun checkSpendingBalance(): Flowable<out CardsState>
    fun evaluateCustomCardState(action: CardsAction.ClickOrderNewCustomCard): Flowable<out CardsState>
    fun evaluateChildCardClickedNavigation(action: CardsAction.ClickChildCard): Flowable<out CardsState>
    fun navigated(action: CardsAction.Navigated): Flowable<out CardsState>
    fun startManageCard(action: CardsAction.StartManageCard): Flowable<out CardsState>
}
