/*
 * Wraps a Gift response in the deeplink state that opens gift approval, leaving the data
 * unchanged.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.Gift

internal object GiftApprovalMapper : Function<Gift, RefreshState.HandleDeeplink.OpenGiftApproval> {
    override fun apply(it: Gift): RefreshState.HandleDeeplink.OpenGiftApproval =
            RefreshState.HandleDeeplink.OpenGiftApproval(it)
}
