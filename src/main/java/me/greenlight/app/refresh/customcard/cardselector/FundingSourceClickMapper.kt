/*
 * Wraps the CustomCardState from a funding source click into a SelectFundingSource action, as an
 * RxJava Function for a map step.
 */
package me.greenlight.app.refresh.customcard.cardselector

import io.reactivex.functions.Function

import me.greenlight.app.refresh.customcard.CustomCardAction
import me.greenlight.app.refresh.customcard.CustomCardState

internal object FundingSourceClickMapper : Function<CustomCardState, CustomCardAction.SelectFundingSource> {
    override fun apply(state: CustomCardState): CustomCardAction.SelectFundingSource {
        return CustomCardAction.SelectFundingSource(state)
    }
}
