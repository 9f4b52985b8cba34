/*
 * Hosts the add-money Compose flow in a fragment and links it to the fragment result API in both
 * directions. A 3DS result sent under a fixed request key is saved in Compose state and passed to
 * AddMoneyFlow. It is cleared to null once the flow reports it handled. When the flow finishes, a
 * Success or Info result may be shown as a toast. The result is then always passed to the parent
 * under REQUEST_KEY, stored as FLOW_RESULT.
 */
package me.greenlight.movemoney.v2.addmoney

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.ComposeFragment

class AddMoneyFragment : ComposeFragment() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var toolbarController: ToolbarController

    /**
     * Compose state, so setting it from the result listener recomposes Ui and hands the value to
     * the flow; null means nothing is pending.
     */
    private var threeDSResult: ThreeDSResult? by mutableStateOf(null)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle callback uses them.
        MoveMoneySDK.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener is in place before the 3DS step can deliver its
        // result.
        setFragmentResultListener("fundsin:three-ds-add-money:request_key") { _, bundle ->
            threeDSResult = ThreeDSResult.fromBundle(bundle)
        }
    }

    @Composable
    override fun Ui() {
        // If the arguments or the key are missing, this falls back to true, so a fragment built
        // without newInstance still shows toasts.
        val showToastOnExit = arguments?.getBoolean(ARG_SHOW_TOAST_ON_EXIT, true) ?: true
        val navigation = remember { findExternalModuleNavigationController() }
        AddMoneyFlow(
            navigation = navigation,
            onFlowResult = { result ->
                if (showToastOnExit) {
                    // Only Success and Info show a toast; any other result is passed on without
                    // one.
                    when (result) {
                        is MoveMoneyResult.Success -> toaster.showToast(
                            requireActivity(),
                            Toaster.ToastMessage.success(result.message)
                        )

                        is MoveMoneyResult.Info -> toaster.showToast(
                            requireActivity(),
                            Toaster.ToastMessage.info(result.message)
                        )

                        else -> Unit
                    }
                }
                setFragmentResult(REQUEST_KEY, bundleOf(FLOW_RESULT to result))
            },
            result = threeDSResult,
            onThreeDSResultHandled = {
                threeDSResult = null
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again when the user comes back from
        // another screen.
        toolbarController.hideToolbar(requireActivity())
    }


    companion object {

        private const val ARG_SHOW_TOAST_ON_EXIT = "show_toast_on_exit"

        const val TAG = "AddMoneyFragment"
        const val REQUEST_KEY = "movemoney:add-money:request-key"
        const val FLOW_RESULT = "movemoney:add-money:flow-result"


        /**
         * @param showToastOnExit Use the parameter to control whether a toast appears on exit.
         */
        fun newInstance(showToastOnExit: Boolean = true): Fragment = AddMoneyFragment().apply {
            arguments = bundleOf(ARG_SHOW_TOAST_ON_EXIT to showToastOnExit)
        }
    }

}
