/*
 * Shows the transaction details screen as a Hilt-injected fragment. Ui wraps the screen in
 * WithFoundation with the injected toaster and analytics, and sends help and contact-support taps
 * to external navigation routes with empty arguments. Each resume hides the activity toolbar.
 */
package me.greenlight.activity.details

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.Screen

@AndroidEntryPoint
class TransactionDetailsFragment : Hilt_TransactionDetailsFragment() {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarController: ToolbarController

  @Composable
  override fun Ui() {
    WithFoundation(toaster, analytics) {
      Screen {
        TransactionDetailsScreen(
          modifier = Modifier.fillMaxSize(),
          onHelpClick = {
            val navigation = findExternalModuleNavigationController()
            navigation.navigate("activity:open-help", Bundle.EMPTY)
          },
          onContactSupportClick = {
            val navigation = findExternalModuleNavigationController()
            navigation.navigate("activity:contact-support", Bundle.EMPTY)
          },
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // This runs on every resume, so the toolbar is hidden again each time the fragment returns to
    // the foreground.
    toolbarController.hideToolbar(requireActivity())
  }
}
