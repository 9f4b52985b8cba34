/*
 * Finds the external deeplink router once per call site and remembers it across recompositions; if
 * the lookup throws, the reason is logged and a do-nothing router is used.
 */
@file:JvmName("SsgDeeplinkRouterKt")

package me.greenlight.ssg.deeplinks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.ssg.SsgLogger

@Composable
internal fun rememberExternalDeeplinkRouter(
  tag: String,
  fragment: DeepLinkHostFragment,
  logger: SsgLogger
): DeepLinkRouter = remember {
  try {
    fragment.findExternalDeepLinkRouter()
  } catch (e: Exception) {
    logger.e(tag, "Couldn't find external deeplink router. Reason: $e")
    // Callers therefore always receive a usable router.
    NoOpDeepLinkRouter
  }
}
