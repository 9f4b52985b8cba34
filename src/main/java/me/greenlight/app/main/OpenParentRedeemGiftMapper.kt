/*
 * Wraps a fetched Gift, unchanged, in the OpenParentRedeemGift deeplink user action, so the gift
 * travels through the stream as one TDOMainState.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.app.main.TDOMainState.HandleDeeplink

internal object OpenParentRedeemGiftMapper : Function<Gift, HandleDeeplink.UserActions.OpenParentRedeemGift> {
    override fun apply(it: Gift): HandleDeeplink.UserActions.OpenParentRedeemGift {
        return HandleDeeplink.UserActions.OpenParentRedeemGift(it)
    }
}
