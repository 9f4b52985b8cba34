package me.greenlight.platform.arch.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single

/** Handles deep links it declares support for. */
interface DeepLinkHandler {
    /** Handle the incoming deeplink and return a boolean corresponding to the success of the handling. */
    fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean>

    /** Returns true if this deeplink can be handled by the handler, it is possible that the actual handling can still error out. */
    fun canHandleDeepLink(deepLink: Uri): Boolean
}
