/*
 * Maps any Unit done-click event to the single CompleteOrder action, ignoring its input, for an
 * RxJava map step.
 */
package me.greenlight.app.refresh.customcard.cardselector

import io.reactivex.functions.Function

import me.greenlight.app.refresh.customcard.CustomCardAction

internal object DoneClickMapper : Function<Unit, CustomCardAction.CompleteOrder> {
    override fun apply(t: Unit): CustomCardAction.CompleteOrder {
        return CustomCardAction.CompleteOrder
    }
}
