/*
 * Hosts the Compose send-money flow inside a fragment, reading the child id and a toast flag from
 * its arguments. A 3DS result arrives through a fragment result listener and is stored in Compose
 * state. That state is passed into SendMoneyFlow, which clears it through onThreeDSResultHandled
 * once used. When the flow ends, the outcome may be shown as a toast and is then published to the
 * caller under REQUEST_KEY.
 */
package me.greenlight.movemoney.v2.sendmoney

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.movemoney.R
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.ComposeFragment

internal class SendMoneyFragment : ComposeFragment() {

    @Inject internal lateinit var toaster: Toaster
    @Inject internal lateinit var toolbarController: ToolbarController

    /**
     * Compose-observable so that a result set by the listener recomposes Ui and reaches
     * SendMoneyFlow; null means no pending 3DS result.
     */
    private var threeDSResult: ThreeDSResult? by mutableStateOf(null)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so toaster and toolbarController are set before
        // any later lifecycle callback or composition reads them.
        MoveMoneySDK.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the 3DS screen uses when it sets its fragment result, or
        // results never arrive here.
        setFragmentResultListener("fundsin:three-ds-send-money:request_key") { _, bundle: Bundle -> threeDSResult = ThreeDSResult.fromBundle(bundle) }
    }

    @Composable
    override fun Ui() {
        val childId = arguments?.getString(ARG_CHILD_ID)

        // Both a missing argument bundle and a missing key default to showing toasts.
        val showToastOnExit = arguments?.getBoolean(ARG_SHOW_TOAST_ON_EXIT, true) ?: true

        if (childId == null) {
            val message = stringResource(R.string.money_v2_general_error)
            // Keyed on Unit, so the log and error toast run once when this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(key1 = Unit) {
                GLLog.e(TAG, "Can't use send money flow. Child id was not provided")
                toaster.showToast(requireActivity(), ToastMessage.error(message))
            }
            return
        }

        // remember keeps one controller across recompositions instead of looking it up each time.
        val navigation = remember {
            findExternalModuleNavigationController()
        }

        SendMoneyFlow(
            childId = childId,
            navigation = navigation,
            onFlowResult = { result ->
                if (showToastOnExit) {
                    // Results other than Success and Info show no toast, but they are still
                    // forwarded below.
                    when (result) {
                        is MoveMoneyResult.Success -> {
                            toaster.showToast(requireActivity(), ToastMessage.success(result.message))
                        }
                        is MoveMoneyResult.Info -> {
                            toaster.showToast(requireActivity(), ToastMessage.info(result.message))
                        }
                        else -> {}
                    }
                }
                setFragmentResult(REQUEST_KEY, bundleOf(FLOW_RESULT to result))
            },
            threeDSResult = threeDSResult,
            onThreeDSResultHandled = {
                threeDSResult = null
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar stays hidden when returning from other screens.
        toolbarController.hideToolbar(requireActivity())
    }

    companion object {
        const val REQUEST_KEY = "movemoney:send-money:request-key"
        const val FLOW_RESULT = "movemoney:send-money:flow-result"

        /**
         * Arguments set here are the only source of childId; a fragment created without them shows
         * the general error.
         */
        fun newInstance(childId: String, showToastOnExit: Boolean = true): Fragment = SendMoneyFragment().also {
            it.arguments = bundleOf(
                ARG_CHILD_ID to childId,
                ARG_SHOW_TOAST_ON_EXIT to showToastOnExit,
            )
        }

        private const val ARG_CHILD_ID = "child_id"
        private const val ARG_SHOW_TOAST_ON_EXIT = "show_toast_on_exit"
        const val TAG = "SendMoneyFragment"
    }
}
