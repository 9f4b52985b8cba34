/*
 * Hosts the request-money Compose flow inside a fragment. The factory stores optional source and
 * destination ids in the arguments bundle, and Ui reads them back and passes them, with an
 * external navigation controller, to RequestMoneyFlow. Dependencies are injected on attach, and
 * the toolbar is hidden on every resume.
 */
package me.greenlight.movemoney.v3.requestmoney

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.ComposeFragment

internal class RequestMoneyFragment : ComposeFragment() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var toolbarController: ToolbarController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before onResume
        // reads toolbarController; reading an unset lateinit field throws.
        MoveMoneySDK.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun Ui() {
        // A missing bundle or key gives null, and null is passed to the flow unchanged.
        val sourceId = arguments?.getString(ARG_SOURCE_ID, null)
        val destinationId = arguments?.getString(ARG_DESTINATION_ID, null)
        // remember keeps the same controller across recompositions instead of looking it up on
        // each one.
        val externalModuleNavigation = remember { findExternalModuleNavigationController() }
        RequestMoneyFlow(sourceId, destinationId, externalModuleNavigation)
    }

    override fun onResume() {
        super.onResume()
        toolbarController.hideToolbar(requireActivity())
    }

    companion object {
        const val TAG = "RequestMoneyFragment"

        private const val ARG_SOURCE_ID = "source_id"
        private const val ARG_DESTINATION_ID = "destination_id"

        fun newInstance(
            sourceId: String? = null,
            destinationId: String? = null
        ): Fragment {
            return RequestMoneyFragment().apply {
                // bundleOf also stores null values, so ids left out of newInstance read back as
                // null in Ui.
                arguments = bundleOf(
                    ARG_SOURCE_ID to sourceId,
                    ARG_DESTINATION_ID to destinationId
                )
            }
        }
    }
}
