/*
 * A DeepLinkRouter whose route call does nothing with the given uri.
 */
package me.greenlight.ssg.deeplinks

import android.net.Uri
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

internal object NoOpDeepLinkRouter : DeepLinkRouter {
  override fun route(deepLink: Uri) {
    // no-op
  }
}
