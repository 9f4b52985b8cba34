/*
 * Turns each Unit click event in an Rx stream into the single FundsAction.ClickSiteLink object.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object ClickSiteLinkMapper : Function<Unit, FundsAction.ClickSiteLink> {
    override fun apply(it: Unit): FundsAction.ClickSiteLink {
        return FundsAction.ClickSiteLink
    }
}
