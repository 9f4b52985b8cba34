/*
 * Exposes a DeepLinkRouter to Compose code through a static composition local; reading it where
 * none is provided throws IllegalStateException.
 */
package me.greenlight.debit

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

@Suppress("CompositionLocalAllowlist") val LocalDeepLinkRouter: ProvidableCompositionLocal<DeepLinkRouter> = staticCompositionLocalOf<DeepLinkRouter> {
    error("CompositionLocal for ${DeepLinkRouter::class.simpleName} not present")
}
