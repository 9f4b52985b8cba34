/*
 * Hosts the Compose transfer-money flow in a fragment. newInstance stores the intent's enum name
 * and the target user id in the arguments, and Ui reads them back and passes them to
 * TransferMoneyFlow. A finished flow's MoveMoneyResult is published to listeners through the
 * fragment result API under REQUEST_KEY, stored in the bundle under FLOW_RESULT. The close
 * callback pops the parent's back stack. Dependencies are injected in onAttach, and the toolbar is
 * hidden on every resume.
 */
package me.greenlight.movemoney.v3.transfer

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ui.ComposeFragment

internal class TransferMoneyFragment : ComposeFragment() {

    companion object {

        private const val INTENT = "intent"
        private const val ARG_TARGET_USER_ID = "target_user_id"

        const val REQUEST_KEY = "movemoney:transfer-money:request-key"
        const val FLOW_RESULT = "movemoney:transfer-money:flow-result"
        const val TAG = "TransferMoneyFragment"

        fun newInstance(
            intent: TransferIntent,
            targetUserId: String
        ): Fragment = TransferMoneyFragment().apply {
            arguments = bundleOf(
                INTENT to intent.name,
                ARG_TARGET_USER_ID to targetUserId
            )
        }

        /**
         * Returns null when arguments or the key are missing; valueOf throws if the stored name
         * matches no TransferIntent constant.
         */
        private fun intentFrom(arguments: Bundle?): TransferIntent? =
            arguments?.getString(INTENT)?.let { TransferIntent.valueOf(it) }
    }

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var toolbarController: ToolbarController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        MoveMoneySDK.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun Ui() {
        val intent = intentFrom(arguments)
        val targetUserId = arguments?.getString(ARG_TARGET_USER_ID)
        TransferMoneyFlow(
            intent,
            targetUserId,
            { result: MoveMoneyResult ->
                setFragmentResult(REQUEST_KEY, bundleOf(FLOW_RESULT to result))
            },
            {
                parentFragmentManager.popBackStack()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again when the user returns to this
        // screen.
        toolbarController.hideToolbar(requireActivity())
    }
}
