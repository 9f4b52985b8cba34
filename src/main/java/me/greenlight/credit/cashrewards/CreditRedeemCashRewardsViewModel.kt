/*
 * Turns user actions on the cash rewards redeem screen into analytics events and side effects,
 * starting from an empty view state that no action changes. Only the get-started action does
 * asynchronous work: it asks the investment router for the next step, wraps the request in loading
 * toast events and reports failures as UI errors.
 */
package me.greenlight.credit.cashrewards

import javax.inject.Inject
import me.greenlight.credit.invest.CreditInvestmentRouter
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class CreditRedeemCashRewardsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val creditInvestmentRouter: CreditInvestmentRouter,
    private val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditRedeemCashRewardsAction, CreditRedeemCashRewardsViewState, CreditRedeemCashRewardsSideEffect>(
    CreditRedeemCashRewardsViewState(),
    schedulersProvider
) {

    override fun handleUserAction(
        action: CreditRedeemCashRewardsAction,
        currentState: CreditRedeemCashRewardsViewState
    ) {
        when (action) {
            CreditRedeemCashRewardsAction.ViewScreen -> trackViewScreen()
            // Pops back to the family member first, then emits home navigation, and both go out in
            // this order on every later-choice click.
            CreditRedeemCashRewardsAction.ChooseLaterClick -> {
                emitSideEffect(CreditRedeemCashRewardsSideEffect.PopBackstackToFamilyMember)
                emitSideEffect(CreditRedeemCashRewardsSideEffect.NavigateToHomeScreen)
            }
            CreditRedeemCashRewardsAction.ClickGetStarted -> {
                fetchNextInvestStep()
            }
            CreditRedeemCashRewardsAction.BackClick -> {
                emitSideEffect(CreditRedeemCashRewardsSideEffect.PopBackstackToFamilyMember)
            }
            is CreditRedeemCashRewardsAction.SelectInstrument -> {
                emitSideEffect(CreditRedeemCashRewardsSideEffect.NavigateToConfirmInvestment(action.instrument))
            }
        }
    }


    private fun trackViewScreen() {
        analytics.logEvent(
            SegmentEvent.CREDIT_INVEST_VALUE_PROP_VIEWED.event,
            mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
    }

    private fun fetchNextInvestStep() {
        emitSideEffect(CreditRedeemCashRewardsSideEffect.ShowLoadingToast)
        // The toast was shown before subscribing. Each of the two callbacks below hides it before
        // navigating or reporting, so the toast does not stay up after the request ends either
        // way.
        val disposable = creditInvestmentRouter.getNextFragment(false)
            .subscribe({
                emitSideEffect(CreditRedeemCashRewardsSideEffect.HideLoadingToast)
                emitSideEffect(CreditRedeemCashRewardsSideEffect.NavigateToRewardsRedeem(it))
            }, {
                emitSideEffect(CreditRedeemCashRewardsSideEffect.HideLoadingToast)
                // Failures are converted as if they came from a GET request before being emitted
                // as a UI error.
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.GET))
            })
        // Registers the subscription with the view model's composite disposable rather than
        // leaving it unmanaged.
        disposable.addToCompositeDisposable()
    }
}
