/*
 * Turns any Throwable into a ShowToast state holding an error ToastMessage, whose text comes from
 * getUserFriendlyApiError on that throwable.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.data.util.getUserFriendlyApiError

internal object OpenParentRedeemGiftErrorMapper : Function<Throwable, TDOMainState> {
    override fun apply(it: Throwable): TDOMainState {
        return TDOMainState.ShowToast(
            ToastMessage.error(
                it.getUserFriendlyApiError()
            )
        )
    }
}
