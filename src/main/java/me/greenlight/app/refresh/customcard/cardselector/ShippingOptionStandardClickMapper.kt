/*
 * Maps a Unit click on the standard shipping option to a ChangeShippingOption action with a zero
 * BigDecimal, ignoring its input.
 */
package me.greenlight.app.refresh.customcard.cardselector

import io.reactivex.functions.Function

import java.math.BigDecimal

import me.greenlight.app.refresh.customcard.CustomCardAction

internal object ShippingOptionStandardClickMapper : Function<Unit, CustomCardAction.ChangeShippingOption> {
    override fun apply(t: Unit): CustomCardAction.ChangeShippingOption {
        return CustomCardAction.ChangeShippingOption(BigDecimal.ZERO)
    }
}
