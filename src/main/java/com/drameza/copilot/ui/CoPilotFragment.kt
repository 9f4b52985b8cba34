package com.drameza.copilot.ui

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * Hosts the CoPilot chat. The user id argument reaches [CoPilotViewModel] through its
 * SavedStateHandle.
 */
@AndroidEntryPoint
class CoPilotFragment : Hilt_CoPilotFragment() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    private val viewModel: CoPilotViewModel by viewModels()

    @Composable
    override fun Ui() {
        WithFoundation(toaster) {
            CoPilotScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        toolbarController.showToolbar(requireActivity())
    }

    companion object {
        private const val ARG_KEY_USER_ID = "CoPilotFragment.ARG_KEY_USER_ID"

        fun newInstance(userId: Int) = CoPilotFragment().apply {
            arguments = bundleOf(ARG_KEY_USER_ID to userId)
        }
    }
}
