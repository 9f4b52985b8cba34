/*
 * Turns each onboarding-completed action into a one-item stream holding the next screen state, for
 * use through a view model's UseCaseTransformer. Most actions map straight to a fixed state. The
 * add-money-later action branches on whether this is the first app open. The logging action first
 * sends an analytics event, then picks a state from the event name.
 */
package me.greenlight.invest.investonboarding.completed

import io.reactivex.Flowable
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class InvestOnboardingCompletedUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics
) : UseCase<InvestOnboardingCompletedAction, InvestOnboardingCompletedState> {

    override fun perform(
        action: InvestOnboardingCompletedAction
    ): Flowable<out InvestOnboardingCompletedState> {
        // Every branch emits exactly one state through Flowable.just, and any action type not
        // listed falls to else and yields Noop, just like an explicit Noop.
        return when (action) {
            is InvestOnboardingCompletedAction.ClickAddMoney ->
                Flowable.just(InvestOnboardingCompletedState.AddMoneyClicked)

            is InvestOnboardingCompletedAction.ClickAddMoneyLater ->
                handleAddMoneyLater(action.isFirstAppOpen)

            is InvestOnboardingCompletedAction.Navigate ->
                Flowable.just(InvestOnboardingCompletedState.Navigated)

            is InvestOnboardingCompletedAction.LogOnboardingCompleteEvents ->
                logOnboardingCompletedEvents(action)

            is InvestOnboardingCompletedAction.Noop ->
                Flowable.just(InvestOnboardingCompletedState.Noop)

            else -> Flowable.just(InvestOnboardingCompletedState.Noop)
        }
    }

    private fun logOnboardingCompletedEvents(
        action: InvestOnboardingCompletedAction.LogOnboardingCompleteEvents
    ): Flowable<out InvestOnboardingCompletedState> {
        // The event is logged before the state is chosen, so it is sent for every name, including
        // names the when below does not match, and it always carries gl_product set to the invest
        // product.
        analytics.logEvent(
            action.logName,
            mapOf("gl_product" to InvestBaseAnalytics.Product.INVEST)
        )

        // Matching is by exact string, so "Onboarding Go To Dashboard Tapped" yields
        // LogOnboardingGotToDashboard, while any other name, even one differing only in case,
        // yields LogAddFundsViewed.
        return when (action.logName) {
            "Onboarding Add C2I Funds Tapped" ->
                Flowable.just(InvestOnboardingCompletedState.LogAddFundsTapped)

            "Onboarding Go To Dashboard Tapped" -> {
                Flowable.just(InvestOnboardingCompletedState.LogOnboardingGotToDashboard)
            }

            else -> Flowable.just(InvestOnboardingCompletedState.LogAddFundsViewed)
        }
    }

    private fun handleAddMoneyLater(
        isFirstAppOpen: Boolean
    ): Flowable<out InvestOnboardingCompletedState> {
        // On the first app open, choosing later goes straight to the invest dashboard state;
        // otherwise it reports AddMoneyLaterClicked.
        return if (isFirstAppOpen) {
            Flowable.just(InvestOnboardingCompletedState.FirstAppOpen.NavigateToInvestDashboard)
        } else {
            Flowable.just(InvestOnboardingCompletedState.AddMoneyLaterClicked)
        }
    }
}
