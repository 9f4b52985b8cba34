/*
 * Chooses the state for a failed pay request. An API error whose response matches the
 * insufficient-funding cause opens the insufficient-funds flow, and every other failure becomes a
 * plain pay error.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.v1.APIErrorException

/**
 * The click action is kept so the insufficient-funds state can carry its amount, spending rule and
 * the action itself.
 */
internal class ClickPayErrorMapper(private val action: ParentChoresAction.ClickPay) : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable): ParentChoresState {
        ParentChoresState.PayOneTimeChore.Error(t)

        return if (t is APIErrorException) {
            if (t.apiErrorResponse.matchesCause("ERR_INSUFFICIENT_FUNDING")) {
                // Carries the API error response together with the original dollar amount,
                // spending rule and action.
                ParentChoresState.PayOneTimeChore.OpenInsufficientFunds(
                        t.apiErrorResponse,
                        action.dollarAmount,
                        action.spendingRule,
                        action
                )
            } else {
                ParentChoresState.PayOneTimeChore.Error(t)
            }
        } else {
            // Any throwable that is not an APIErrorException lands here.
            ParentChoresState.PayOneTimeChore.Error(t)
        }
    }
}
