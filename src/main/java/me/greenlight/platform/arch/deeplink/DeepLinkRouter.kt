package me.greenlight.platform.arch.deeplink

import android.net.Uri

/** Implement this interface to indicate the class can parse deep link an route to the appropriate screen. */
interface DeepLinkRouter {
    /**
     * Opens the screen matching the given deep link.
     */
    fun route(deepLink: Uri)
}
