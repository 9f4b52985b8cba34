package me.greenlight.launch.deeplink

import android.net.Uri

/**
 * Intercepts deeplinks to allow modification.
 */
class DeepLinkInterceptor(
    private val delegates: Set<InterceptorDelegate>
) {

    interface InterceptorDelegate {
        /**
         * Returns true when a deeplink should be intercepted by [InterceptorDelegate.rewriteDeeplink].
         */
        fun canRewriteDeeplink(deeplink: Uri): Boolean

        /**
         * Rewrites a deeplink as required.
         */
        fun rewriteDeeplink(deeplink: Uri): Uri
    }

    /**
     * Intercept deeplinks to allow modification.
     * The first delegate that can rewrite the deeplink handles it; otherwise it is returned unchanged.
     */
    fun intercept(deeplink: Uri): Uri {
        // When several delegates accept a link, the Set's iteration order decides which one
        // handles it. Only that delegate's rewrite is applied, with no chaining.
        val delegate = delegates.find { it.canRewriteDeeplink(deeplink) }
        return delegate?.rewriteDeeplink(deeplink) ?: deeplink
    }
}
