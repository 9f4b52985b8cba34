/*
 * Adds request-type handling to the shared custom amount view model. The ViewScreenWithRequest
 * action stores the request type, and all other actions go to the parent. When the amount is
 * finished, it emits a side effect that carries the amount, the cached card last four and the
 * stored type.
 */
package me.greenlight.credit.customamount.withrequest

import javax.inject.Inject
import me.greenlight.credit.customamount.CreditCustomAmountSideEffect
import me.greenlight.credit.customamount.CreditCustomAmountUserAction
import me.greenlight.credit.customamount.CreditCustomAmountViewModel
import me.greenlight.credit.customamount.CreditCustomAmountViewState
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.SchedulersProvider

internal class CreditCustomAmountWithRequestViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditAccountDataCache: CreditAccountDataCache,
) : CreditCustomAmountViewModel(schedulersProvider) {

    /**
     * Null until ViewScreenWithRequest arrives. While it is null, finishing an amount emits
     * nothing.
     */
    private var requestType: CreditRewardsRedemptionRequestType? = null

    override fun handleUserAction(action: CreditCustomAmountUserAction, currentState: CreditCustomAmountViewState) {
        when (action) {
            is CreditCustomAmountUserAction.ViewScreenWithRequest -> requestType = action.configuration.requestType
            else -> super.handleUserAction(action, currentState)
        }
    }

    override fun handleFinishSettingCustomAmount(amount: Double) {
        requestType?.let { type ->
            val cardLastFour = creditAccountDataCache.getCardLastFour() ?: ""
            // If the cache has no card last four, an empty string is passed on.
            emitSideEffect(CreditCustomAmountSideEffect.NavigateToReviewRewardsScreen(amount, cardLastFour, type))
        }
    }
}
