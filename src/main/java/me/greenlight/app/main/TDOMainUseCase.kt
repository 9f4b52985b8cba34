/*
 * Declares the main-screen use case, extending UseCase keyed on TDOMainAction and TDOMainState,
 * the same state type that TDOMainReducer consumes. Each method turns one input into a Flowable of
 * states. Implementations supply the logic behind every entry.
 */
package me.greenlight.app.main

import io.reactivex.Flowable

import me.greenlight.data.repository.FundingRepository
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.widget.debitcard.DebitCardValue

interface TDOMainUseCase : UseCase<TDOMainAction, TDOMainState> {
    /**
     * The out projection lets an implementation return a Flowable of a narrower TDOMainState
     * subtype.
     */
    fun start(action: TDOMainAction.Start): Flowable<out TDOMainState>
    fun setActiveChild(action: TDOMainAction.ChildAction.SetActiveChild): Flowable<out TDOMainState>
    /**
     * This method takes the base TDOMainAction rather than a dedicated subtype, so any action can
     * trigger it.
     */
    fun clearActiveChild(action: TDOMainAction): Flowable<out TDOMainState>
    fun logout(action: TDOMainAction.Logout): Flowable<out TDOMainState>
    fun logoutWithPopup(action: TDOMainAction.LogoutWithPopup): Flowable<out TDOMainState>
    fun refresh(action: TDOMainAction.Refresh): Flowable<out TDOMainState>
    fun startFromPush(action: TDOMainAction.StartFromPush): Flowable<out TDOMainState>
    fun fetchDeeplink(action: TDOMainAction.FetchDeeplink): Flowable<out TDOMainState>
    fun deeplink(action: TDOMainAction.Deeplink): Flowable<out TDOMainState>
    /**
     * Unlike the others, this method takes a FundingRepository instead of an action, so callers
     * must supply the repository themselves.
     */
    fun fetchBraintree(fundingRepository: FundingRepository): Flowable<out TDOMainState>
    /**
     * This method takes the DebitCardValue directly rather than an action, so callers must pull
     * the card value out first.
     */
    fun tokenizeCard(debitCardValue: DebitCardValue): Flowable<out TDOMainState>
    fun pushNotificationIntent(action: TDOMainAction.PushNotificationIntent): Flowable<out TDOMainState>
    fun toolbarImage(action: TDOMainAction.UpdateToolbar): Flowable<out TDOMainState>
    fun completeUserAction(action: TDOMainAction.CompleteUserAction): Flowable<out TDOMainState>
    fun reviewApp(action: TDOMainAction.ReviewApp): Flowable<out TDOMainState>
    fun clickHelp(action: TDOMainAction.OpenHelp): Flowable<out TDOMainState>
    fun showToast(action: TDOMainAction.ShowToast): Flowable<out TDOMainState>
    fun startCustomCardFlow(action: TDOMainAction.CustomCardFlow.Start): Flowable<out TDOMainState>
}
