/*
 * Runs the subscription gift screen as an MVI view model, where handleUserAction routes each user
 * action to a state update, a repository call or a side effect. The typed code lives in
 * SubscriptionGiftViewState and redeemSubscription reads it from the current state, so SetCode
 * must come before ClickRedeemSubscription for the request to carry that code. Balance results
 * update state, redemption results become side effects, and failures go through emitError, with
 * 404 responses handled differently in each call.
 */
package me.greenlight.gift.validate.subscription

import javax.inject.Inject

import me.greenlight.gift.GiftRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

class SubscriptionGiftViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val giftRepository: GiftRepository
) :
    MVIViewModel<SubscriptionGiftUserAction, SubscriptionGiftViewState, SubscriptionGiftSideEffect>(
        SubscriptionGiftViewState(),
        schedulersProvider
    ) {

    override fun handleUserAction(action: SubscriptionGiftUserAction, currentState: SubscriptionGiftViewState) {
        when (action) {
            is SubscriptionGiftUserAction.SetCode -> setCode(action)
            is SubscriptionGiftUserAction.GetSubscriptionBalance -> getSubscriptionBalance()
            is SubscriptionGiftUserAction.ClickRedeemSubscription -> redeemSubscription(currentState)
            is SubscriptionGiftUserAction.ClickNeedHelp -> emitSideEffect(SubscriptionGiftSideEffect.OpenHelp)
        }
    }

    /**
     * Redeems whatever code the state holds at dispatch time, and on success emits
     * SubscriptionRedeemed carrying the server's redeemedValue.
     */
    private fun redeemSubscription(currentState: SubscriptionGiftViewState) {
        (
            giftRepository
                .redeemSubscription(
                    currentState.code
                ).subscribe({ subscriptionResponse ->

                    emitSideEffect(SubscriptionGiftSideEffect.SubscriptionRedeemed(subscriptionResponse.redeemedValue))
                }, { error ->
                    if (error is APIErrorException && error.apiError?.httpCode == NOT_FOUND) {
                        // A 404 API error is wrapped in SubscriptionRedeemingException with the
                        // user-friendly message, while any other failure, including non-API
                        // errors, is emitted unchanged.
                        emitError(SubscriptionRedeemingException(error.getUserFriendlyApiError()))
                    } else {
                        emitError(error)
                    }
                })
        ).addToCompositeDisposable()
    }

    private fun getSubscriptionBalance() {
        (
            giftRepository
                .subscriptionBalance()
                .subscribe({ balanceResponse ->
                    updateState {
                        copy(balance = balanceResponse.balance)
                    }
                },
                    {
                        // Here a 404 is not reported: the balance is set to an empty string, and
                        // only other failures are emitted.
                        if (it is APIErrorException && it.apiError?.httpCode == NOT_FOUND) {
                            updateState {
                                copy(balance = "")
                            }
                        } else {
                            emitError(it)
                        }
                    }
                )
        ).addToCompositeDisposable()
    }

    private fun setCode(action: SubscriptionGiftUserAction.SetCode) {
        updateState {
            // isSubmitEnabled is true only for a non-blank code. A null code gives "" and false.
            copy(
                code = action.code ?: "",
                isSubmitEnabled = action.code?.isNotBlank() ?: false
            )
        }
    }

    companion object {
        private const val BAD_REQUEST = 400
        private const val NOT_FOUND = 404
    }
}
