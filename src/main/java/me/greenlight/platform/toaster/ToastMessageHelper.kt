/*
 * Creates preset toast messages, each with LONG duration and a fixed level; all three are
 * deprecated in favour of the companion functions on Toaster.ToastMessage.
 */
package me.greenlight.platform.toaster

import me.greenlight.platform.foundation.Toaster

object ToastMessageHelper {
    /**
     * Only error passes a fourth argument, true; success and loading leave that parameter at the
     * constructor's default.
     */
    @Deprecated("Use me.greenlight.platform.foundation.Toaster.ToastMessage.Companion#error instead")
    fun error(
        message: CharSequence
    ) = Toaster.ToastMessage(
        message,
        Toaster.ToastMessage.Duration.LONG,
        Toaster.ToastMessage.Level.ERROR,
        true
    )

    @Deprecated("Use me.greenlight.platform.foundation.Toaster.ToastMessage.Companion#success instead")
    fun success(
        message: CharSequence
    ) = Toaster.ToastMessage(message, Toaster.ToastMessage.Duration.LONG, Toaster.ToastMessage.Level.SUCCESS)

    @Deprecated("Use me.greenlight.platform.foundation.Toaster.ToastMessage.Companion#loading instead")
    fun loading(message: CharSequence) = Toaster.ToastMessage(
        message,
        Toaster.ToastMessage.Duration.LONG,
        Toaster.ToastMessage.Level.LOADING
    )
}
