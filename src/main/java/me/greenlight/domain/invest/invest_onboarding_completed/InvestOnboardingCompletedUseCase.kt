/*
 * Turns each action into a one-item `Flowable` of the next state. Only the logging action has a
 * side effect: it sends an analytics event tagged with the Invest product before choosing its
 * state. The add-money-later action branches on `isFirstAppOpen`, choosing either first-open
 * dashboard navigation or the ordinary later state. The `when` in `perform` has no `else`, so a
 * new action subclass will not compile until it gets a branch here.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import javax.inject.Inject

class InvestOnboardingCompletedUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics
    ) : UseCase<InvestOnboardingCompletedAction, InvestOnboardingCompletedState> {

    override fun perform(action: InvestOnboardingCompletedAction): Flowable<out InvestOnboardingCompletedState> {
        return when (action) {
            is InvestOnboardingCompletedAction.Navigate -> successState()
            is InvestOnboardingCompletedAction.ClickAddMoneyLater -> handleAddMoneyLater(action.isFirstAppOpen)
            is InvestOnboardingCompletedAction.ClickAddMoney -> addMoneySuccessState()
            is InvestOnboardingCompletedAction.Noop -> noopState()
            is InvestOnboardingCompletedAction.LogOnboardingCompleteEvents -> logOnboardingCompletedEvents(action)
        }
    }

    private fun logOnboardingCompletedEvents(action: InvestOnboardingCompletedAction.LogOnboardingCompleteEvents): Flowable<out InvestOnboardingCompletedState>{
        // The analytics call runs as soon as `perform` is called, not when the returned `Flowable`
        // is subscribed. The event is therefore logged even if nobody subscribes.
        analytics.logEvent(action.logName,
            mapOf(
                "gl_product" to "Invest"
            )
        )
        // Maps the logged name back to a state. For example, the name of
        // `ONBOARDING_GO_TO_DASHBOARD` yields `LogOnboardingGotToDashboard`. Any name other than
        // the two listed falls to `LogAddFundsViewed`.
        return when (action.logName) {
            SegmentEvent.ONBOARDING_ADD_C2I_FUNDS_TAPPED.event-> Flowable.just(InvestOnboardingCompletedState.LogAddFundsTapped)
            SegmentEvent.ONBOARDING_GO_TO_DASHBOARD.event-> Flowable.just(InvestOnboardingCompletedState.LogOnboardingGotToDashboard)
            else -> Flowable.just(InvestOnboardingCompletedState.LogAddFundsViewed)
        }
    }

    private fun handleAddMoneyLater(isFirstAppOpen: Boolean) : Flowable<out InvestOnboardingCompletedState>{
        // For example, `ClickAddMoneyLater(isFirstAppOpen = true)` emits
        // `FirstAppOpen.NavigateToInvestDashboard`, while the default `false` emits
        // `AddMoneyLaterClicked`.
        return if(isFirstAppOpen)
            firstAppOpenSuccessState()
        else
            succesAddMoneyLaterState()
    }

    private fun firstAppOpenSuccessState(): Flowable<out InvestOnboardingCompletedState> =
        Flowable.just(InvestOnboardingCompletedState.FirstAppOpen.NavigateToInvestDashboard)

    private fun succesAddMoneyLaterState(): Flowable<out InvestOnboardingCompletedState> =
        Flowable.just(InvestOnboardingCompletedState.AddMoneyLaterClicked)

    private fun successState(): Flowable<out InvestOnboardingCompletedState> =
        Flowable.just(InvestOnboardingCompletedState.Navigated)

    private fun addMoneySuccessState(): Flowable<out InvestOnboardingCompletedState> =
        Flowable.just(InvestOnboardingCompletedState.AddMoneyClicked)

    private fun noopState(): Flowable<out InvestOnboardingCompletedState> =
        Flowable.just(InvestOnboardingCompletedState.Noop)
}
