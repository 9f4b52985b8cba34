/*
 * Shows the child transactions Compose screen in a Hilt-injected fragment and turns its user
 * events into navigation, analytics and deep-link routing. Tapping a transaction opens transaction
 * details with the transaction's id and type and this fragment's child id. Contact support
 * navigates with an empty bundle. An upsell tap logs an event and then routes its CTA URI. The
 * toolbar is hidden on every resume.
 */
package me.greenlight.activity.child

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.Screen

@AndroidEntryPoint
class ChildTransactionsFragment : Hilt_ChildTransactionsFragment() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read once, on first access. It is null when the fragment has no arguments, and 0 if the key
     * is absent, since Bundle.getInt defaults to 0. A null is passed as is into the details
     * bundle.
     */
    private val childId by lazy {
        arguments?.getInt("activity:arg-child-id")
    }

    @Composable
    override fun Ui() {
        // The injected toaster and analytics are read here, so Ui must run only after injection,
        // or the lateinit fields throw.
        WithFoundation(toaster, analytics) {
            Screen {
                // Each callback looks up its navigation controller or deep-link router when the
                // click happens. The upsell event is logged before its cta is parsed and routed.
                ChildTransactionsScreen(
                    onTransactionClick = { transactionInfo ->
                        findExternalModuleNavigationController().navigate(
                            "activity:transaction-details",
                            bundleOf(
                                "activity:arg-transaction-id" to transactionInfo.id,
                                "activity:arg-transaction-type" to transactionInfo.type,
                                "activity:arg-child-id" to childId
                            )
                        )
                    },
                    onContactSupport = {
                        findExternalModuleNavigationController().navigate(
                            "activity:contact-support",
                            Bundle.EMPTY
                        )
                    },
                    onUpsellBadgeClick = { upSell ->
                        analytics.logEvent(
                            "Upsell Tapped", mapOf(
                                "id" to upSell.id,
                                "placement_id" to upSell.placementId,
                            )
                        )
                        findExternalDeepLinkRouter().route(Uri.parse(upSell.cta))
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the toolbar is hidden again whenever the fragment
        // returns to the foreground. requireActivity throws if the fragment is detached.
        toolbarController.hideToolbar(requireActivity())
    }
}
