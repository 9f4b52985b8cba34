@file:JvmName("NavigateDeeplinkKt")

package me.greenlight.ssg.deeplinks

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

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
      safeUri?.let {
        controller.navigate(it)
      }
    }
    deeplinkHandled()
  }
}
