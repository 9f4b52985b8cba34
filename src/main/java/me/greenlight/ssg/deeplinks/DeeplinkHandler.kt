package me.greenlight.ssg.deeplinks

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import androidx.core.net.toUri
import androidx.navigation.NavController
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger

/**
 * Opens a uri through the local navigation graph, falling back to the external router and
 * showing an error toast when neither can handle it.
 */
internal class DeeplinkHandler(
  private val tag: String,
  private val externalRouter: DeepLinkRouter,
  private val navController: NavController,
  private val context: Context,
  private val toaster: Toaster,
  private val logger: SsgLogger,
) : UriHandler {
  override fun openUri(uri: String) {
    try {
      // NavController.navigate(Uri) throws when the graph has no matching deep link, and that
      // exception is what triggers the external-router fallback.
      navController.navigate(uri.toUri())
    } catch (e: Exception) {
      // open another module's deeplink
      try {
        externalRouter.route(uri.toUri())
      } catch (e: Exception) {
        logger.e(tag, "Couldn't navigate to deeplink $uri from more options action sheet. Reason: $e")
        // The toast needs an activity, so a context without one only gets the log line.
        if (context.getActivity() != null) {
          toaster.showToast(
            context.getActivity()!!,
            Toaster.ToastMessage.error(context.getString(R.string.ssg_generic_error_message)),
          )
        }
      }
    }
  }
}
