/*
 * Supplies a DeepLinkRouter to composables through a static composition local, so reading it with
 * no provider above it fails.
 */
package me.greenlight.fundingsources

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

@ExcludeFromGeneratedCoverageReport
val LocalDeepLinkRouter: ProvidableCompositionLocal<DeepLinkRouter> =
  staticCompositionLocalOf<DeepLinkRouter> {
    // Throws IllegalStateException when read outside a CompositionLocalProvider that supplies a
    // router.
    error("CompositionLocal for ${DeepLinkRouter::class.simpleName} not present")
  }
