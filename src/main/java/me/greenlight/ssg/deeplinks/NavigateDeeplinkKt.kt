@file:JvmName("NavigateDeeplinkKt")

package me.greenlight.ssg.deeplinks

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

/**
 * Navigates to the uri only when it is public and known to the graph; [deeplinkHandled] is
 * invoked afterwards in every case, also when the uri is null.
 */
@Composable
internal fun NavigateDeeplink(uri: Uri? = null, controller: NavHostController, deeplinkHandled: () -> Unit) {
  // Keyed on uri, so the effect restarts only when the uri changes.
  LaunchedEffect(uri) {
    uri?.let {
      // Checking hasDeepLink first keeps navigate from throwing on unknown uris; rejected uris are
      // dropped silently.
      val safeUri = uri.takeIf { SSGDeeplinks.isPublic(it) && controller.graph.hasDeepLink(it) }
      // Single top: a link to the screen already shown (a dashboard, the graph's start) adds no
      // second copy of it.
      safeUri?.let {
        controller.navigate(it, navOptions { launchSingleTop = true })
      }
    }
    deeplinkHandled()
  }
}
