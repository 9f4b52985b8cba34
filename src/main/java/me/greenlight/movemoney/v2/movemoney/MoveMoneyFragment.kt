/*
 * Hosts a Compose money-movement flow inside a fragment that is created through newInstance with a
 * child ID, a source rule ID and an operation direction. Ui reads these arguments. When all three
 * are present it runs MoveMoneyFlow; otherwise it logs the missing values and shows a single error
 * toast. A 3DS verification result comes in through a fragment result listener registered in
 * onCreate and is held in Compose state so the running flow receives it. Each flow result may be
 * shown as a toast and is always returned to the caller under REQUEST_KEY.
 */
package me.greenlight.movemoney.v2.movemoney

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
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.ComposeFragment

class MoveMoneyFragment : ComposeFragment() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var toolbarController: ToolbarController
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are populated before any
        // later callback reads them.
        MoveMoneySDK.inject(this)
        super.onAttach(context)
    }

    /**
     * Snapshot state, so setting it from the result listener recomposes Ui and passes the value
     * into MoveMoneyFlow; the flow clears it back to null through onThreeDSResultHandled once
     * consumed.
     */
    private var threeDSResult: ThreeDSResult? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result delivered by the 3DS verification screen
        setFragmentResultListener("fundsin:three-ds-move-money:request_key") { _, result ->
            threeDSResult = ThreeDSResult.fromBundle(result)
        }
    }

    @Composable
    override fun Ui() {
        val childId = arguments?.getString(ARG_CHILD_ID)
        val sourceRuleId = arguments?.getString(ARG_SOURCE_RULE_ID)
        val operationDirection = arguments?.getString(ARG_OPERATION_DIRECTION)
        // Defaults to true both when the key is absent and when arguments is null.
        val showToastOnExit = arguments?.getBoolean(ARG_SHOW_TOAST_ON_EXIT, true) ?: true

        // A missing ID sends composition to the error branch instead of starting the flow.
        if (childId != null && sourceRuleId != null && operationDirection != null) {
            // remember keeps one navigation controller across recompositions.
            val navController = remember {
                findExternalModuleNavigationController()
            }

            MoveMoneyFlow(
                childId = childId,
                sourceRuleId = sourceRuleId,
                operationDirection = operationDirection,
                navigation = navController,
                onFlowResult = { result ->
                    if (showToastOnExit) {
                        // Only Success and Info produce a toast, and only when showToastOnExit is
                        // set; the result is then published through setFragmentResult in every
                        // case.
                        when (result) {
                            is MoveMoneyResult.Success -> {
                                toaster.showToast(
                                    requireActivity(),
                                    Toaster.ToastMessage.success(result.message)
                                )
                            }

                            is MoveMoneyResult.Info -> {
                                toaster.showToast(
                                    requireActivity(),
                                    Toaster.ToastMessage.info(result.message)
                                )
                            }
                        }
                    }
                    setFragmentResult(REQUEST_KEY, bundleOf(FLOW_RESULT to result))
                },
                threeDSResult = threeDSResult,
                onThreeDSResultHandled = { threeDSResult = null }
            )
        } else {
            // Resolved during composition because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine.
            val generalError = stringResource(id = R.string.money_v2_general_error)
            // The Unit key runs the log and toast once when this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(key1 = Unit) {
                GLLog.e(
                    TAG,
                    "Can't use move money flow. Child id was $childId, source rule id was $sourceRuleId, operation direction was $operationDirection"
                )
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(generalError)
                )
            }
        }
    }

    companion object {

        const val TAG = "MoveMoneyFragment"

        private const val ARG_CHILD_ID = "child_id"
        private const val ARG_SOURCE_RULE_ID = "source_rule_id"
        private const val ARG_OPERATION_DIRECTION = "operation_direction"
        private const val ARG_SHOW_TOAST_ON_EXIT = "show_toast_on_exit"

        /**
         * Callers listen on REQUEST_KEY and read the MoveMoneyResult from the bundle under
         * FLOW_RESULT.
         */
        const val REQUEST_KEY = "movemoney:move-money:request-key"
        const val FLOW_RESULT = "movemoney:move-money:flow-result"

        /**
         * With showToastOnExit false the flow result is still delivered, but no toast is shown.
         */
        fun newInstance(
            childId: String,
            sourceRuleId: String,
            operationDirection: String,
            showToastOnExit: Boolean = true
        ): Fragment {
            return MoveMoneyFragment().apply {
                arguments = bundleOf(
                    ARG_CHILD_ID to childId,
                    ARG_SOURCE_RULE_ID to sourceRuleId,
                    ARG_OPERATION_DIRECTION to operationDirection,
                    ARG_SHOW_TOAST_ON_EXIT to showToastOnExit
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar stays hidden whenever this fragment returns to the
        // foreground.
        toolbarController.hideToolbar(requireActivity())
    }
}
