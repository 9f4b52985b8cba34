/*
 * Wraps the CustomCardState from an adapter item click into an AdapterItemClicked action, as an
 * RxJava Function for a map step.
 */
package me.greenlight.app.refresh.customcard.cardselector

import io.reactivex.functions.Function

import me.greenlight.app.refresh.customcard.CustomCardAction
import me.greenlight.app.refresh.customcard.CustomCardState

internal object AdapterItemClickMapper : Function<CustomCardState, CustomCardAction.AdapterItemClicked> {
    override fun apply(state: CustomCardState): CustomCardAction.AdapterItemClicked {
        return CustomCardAction.AdapterItemClicked(state)
    }
}
