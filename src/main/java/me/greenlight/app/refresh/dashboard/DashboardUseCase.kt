/*
 * Declares the dashboard use case, which maps DashboardAction inputs to streams of DashboardState.
 * Each method covers one action or query, and many take the action object itself as their
 * argument. The states they emit are the kind DashboardReducer folds into the UI model. Every
 * return type is the out-projected Flowable<out DashboardState>, so an implementation may return a
 * Flowable of a narrower state subtype.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.app.refresh.dashboard.DashboardAction.*
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.reactive.usecase.UseCase
import org.json.JSONException

interface DashboardUseCase : UseCase<DashboardAction, DashboardState> {
    fun noop(action: Noop): Flowable<out DashboardState>
    fun checkUserActions(userActionResponse: UserActionResponse): Flowable<out DashboardState>
    @Throws(JSONException::class)
    fun checkNotifications(userActionResponse: UserActionResponse): Flowable<out DashboardState>
    /**
     * The child-app variant takes only the active child, while the one below also takes module ids
     * and an index.
     */
    fun startChildAppDashboardModules(child: ActiveChild): Flowable<out DashboardState>
    fun startChildDashboardModules(
        modules: IntArray,
        child: ActiveChild,
        childIndex: Int
    ): Flowable<out DashboardState>

    fun startParentDashboardModules(modules: IntArray): Flowable<out DashboardState>
    fun onCardSuccess(action: OnCardSuccess): Flowable<out DashboardState>
    fun onCardSuccessChildApp(action: OnCardSuccessChildApp): Flowable<out DashboardState>
    fun completeNotification(action: CompleteUserAction): Flowable<out DashboardState>
    fun nextRegistrationStep(): Flowable<out DashboardState>
    fun appReviewResult(action: AppReviewResult): Flowable<out DashboardState>
    fun navigated(action: Navigated): Flowable<out DashboardState>
    fun checkShouldPromptAppReview(): Flowable<out DashboardState>
    fun refreshParentSettings(action: RefreshParentSettings): Flowable<out DashboardState>
    fun getGeneralSavings(cardId: Int): Flowable<out DashboardState>
    fun getFamilyPlan(): Flowable<out DashboardState>
    fun refreshUsers(action: RefreshUsers): Flowable<out DashboardState>
    fun turnCardOff(action: TurnCardOff): Flowable<out DashboardState>
    fun turnCardOn(action: TurnCardOn): Flowable<out DashboardState>
    fun dismissUserAction(action: DismissUserAction): Flowable<out DashboardState>
    fun checkAppLaunchNotices(action: CheckAppLaunchNotices): Flowable<out DashboardState>
    fun evaluateUnpinnedCardNavigation(action: NavigateToCardsOrSetDebitPin): Flowable<out DashboardState>

    fun startInvestRiskProfileStatus(action: DashboardAction.StartInvestRiskProfileStatus):
            Flowable<out DashboardState>

    /**
     * The caller supplies a default state alongside the action. Implementations return a stream of
     * states for that action and are handed this fallback to use.
     */
    fun checkShouldUseSyncPresenter(
        action: DashboardAction,
        defaultState: DashboardState
    ): Flowable<out DashboardState>
}
