/*
 * Composition local that lets composables read a DeepLinkRouter.
 */
package me.greenlight.login

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

val LocalDeepLinkRouter: ProvidableCompositionLocal<DeepLinkRouter> = staticCompositionLocalOf<DeepLinkRouter> {
    // Reading it without a provider throws instead of yielding a default.
    error("CompositionLocal for ${DeepLinkRouter::class.simpleName} not present")
}
