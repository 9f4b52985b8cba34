/*
 * Contract for turning refresh actions into streams of RefreshState, building on the generic
 * UseCase. Each method handles one kind of request and returns a Flowable that emits one or more
 * resulting states. Most methods take the RefreshAction subtype they serve. The parameterless and
 * plain-argument methods handle requests that need no extra data, or only one value.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.widget.debitcard.DebitCardValue

interface RefreshUseCase : UseCase<RefreshAction, RefreshState> {

    fun fetchDeeplink(action: RefreshAction.FetchDeeplink): Flowable<out RefreshState>

    fun pendingOrderDetails(action: RefreshAction.PendingOrderDetails): Flowable<out RefreshState>

    fun loadUser(action: RefreshAction.GetUser): Flowable<out RefreshState>

    /**
     * Takes no action, unlike loadUser, so it carries no request data.
     */
    fun refreshUser(): Flowable<out RefreshState>

    fun deeplink(action: RefreshAction.Deeplink): Flowable<out RefreshState>

    fun parentPushNotificationIntent(action: RefreshAction.ParentPushNotificationIntent): Flowable<out RefreshState>

    fun childPushNotificationIntent(action: RefreshAction.ChildPushNotificationIntent): Flowable<out RefreshState>

    fun openExperianLanding(): Flowable<out RefreshState>

    /**
     * Receives the card value directly instead of a RefreshAction wrapper.
     */
    fun tokenizeCard(debitCardValue: DebitCardValue): Flowable<out RefreshState>

    fun noop(action: RefreshAction.Noop): Flowable<out RefreshState>

    fun logoutWithPopup(action: RefreshAction.LogoutWithPopup): Flowable<out RefreshState>

    fun navigated(action: RefreshAction.Navigated): Flowable<out RefreshState>

    fun getFamilyPlan(): Flowable<out RefreshState>

    /**
     * Receives only a plan string.
     */
    fun openPlanDetails(plan: String): Flowable<out RefreshState>

    fun cancelChangePlan(): Flowable<out RefreshState>

    fun planChange(action: RefreshAction.PlanChange): Flowable<out RefreshState>

    fun showPlanChangeDialog(action: RefreshAction.ShowPlanChangeDialog): Flowable<out RefreshState>
}
