/*
 * Deprecated single entry point that routes a navigation request named by an event identifier,
 * with its arguments in a Bundle.
 */
package me.greenlight.platform.foundation

import android.os.Bundle
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    message = "Use of Navigation interface is discouraged. Teams are encouraged to use Jetpack Navigation or Compose Destinations within a feature module. Inter-module navigation should be performed using me.greenlight.platform.arch.deeplink.DeepLinkRouter",
    replaceWith = ReplaceWith(
        expression = "DeepLinkRouter",
        imports = ["me.greenlight.platform.arch.deeplink.DeepLinkRouter"]
    ),
    level = DeprecationLevel.WARNING
)
interface Navigation {
    /**
     * Callers pass an identifier and a Bundle, which may be empty.
     */
    fun navigate(eventIdentifier: String, eventArgs: Bundle)
}
