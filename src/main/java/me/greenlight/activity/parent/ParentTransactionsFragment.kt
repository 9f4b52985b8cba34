/*
 * Shows the parent transactions Compose screen inside a Hilt-injected fragment and turns the
 * screen's three callbacks into route-string navigation requests. The screen is wrapped in
 * foundation providers built from the injected toaster and analytics. The toolbar is hidden on
 * every resume.
 */
package me.greenlight.activity.parent

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.Screen

/**
 * Hilt injects the lateinit fields below into the generated base class. Reading one before
 * injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class ParentTransactionsFragment : Hilt_ParentTransactionsFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Composable
    override fun Ui() {
        // The injected toaster and analytics are handed to the foundation wrapper, so the screen
        // below runs with them in scope.
        WithFoundation(toaster, analytics) {
            Screen {
                // A transaction click puts the transaction's details and its metadata's loaded
                // flag into the argument bundle. The other two routes are sent with an empty
                // bundle.
                ParentTransactionsScreen(
                    onTransactionClick = { transactionInfo ->
                        findExternalModuleNavigationController().navigate(
                            "activity:transaction-details",
                            bundleOf(
                                "activity:arg-transaction-details" to transactionInfo.details,
                                "activity:arg-transaction-details-loaded"
                                    to transactionInfo.metadata.loaded,
                            ),
                        )
                    },
                    onNoTransactionsCtaClick = {
                        findExternalModuleNavigationController().navigate(
                            "activity:no-transactions-cta",
                            Bundle.EMPTY,
                        )
                    },
                    onContactSupport = {
                        findExternalModuleNavigationController().navigate(
                            "activity:contact-support",
                            Bundle.EMPTY,
                        )
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just on first display, so the toolbar is hidden again
        // each time the fragment returns to the foreground.
        toolbarController.hideToolbar(requireActivity())
    }
}
