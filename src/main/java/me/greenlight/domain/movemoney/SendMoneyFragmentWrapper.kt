/*
 * Hosts the v2 send-money screen for one child inside the shared move-money wrapper. The child id
 * from the arguments goes to the embedded screen with its own exit toast off. The flow's result
 * becomes a toast message stored on the wrapper, and 3DS results are passed down to the embedded
 * flow. Exit routes carry the child id to the home child tab or safety.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import me.greenlight.invest.recurringinvestment.details.ToastData
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment

class SendMoneyFragmentWrapper : BaseMoveMoneyFragmentWrapper() {
    /**
     * Lazy, so arguments are read on first use after creation; it is null when the key is missing.
     */
    private val childId: String? by lazy {
        requireArguments().getString(ARG_CHILD_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing child id reaches the send-money screen as an empty string.
        inflateChildFragment(
            SendMoneyFragment.newInstance(
                childId = childId.orEmpty(),
                showToastOnExit = false
            )
        )

        setResultListenerForSendMoneyFlow()
        // Forwards the 3DS result to the embedded send-money flow
        setFragmentResultListener("fundsin:three-ds-send-money:request_key") { _, bundle ->
            childFragmentManager.setFragmentResult("fundsin:three-ds-send-money:request_key", bundle)
        }
    }

    private fun setResultListenerForSendMoneyFlow() =
        setResultListenerForKey("movemoney:send-money:request-key") { result ->
            val flowResult = result.getSerializable("movemoney:send-money:flow-result") as MoveMoneyResult

            // Only Success and Info set a toast message; any other result leaves the stored
            // message unchanged.
            when (flowResult) {
                is MoveMoneyResult.Success -> { resultToastMessage = ToastMessage(flowResult.message, ToastData.ToastType.SUCCESS) }
                is MoveMoneyResult.Info -> { resultToastMessage = ToastMessage(flowResult.message, ToastData.ToastType.INFO) }
                else -> Unit
            }
        }

    /**
     * Example: child id "42" builds authority "home", path "child-tab" and query child_id=42.
     */
    override fun Uri.Builder.homeExitRoute(): Uri.Builder = this
        .authority("home")
        .path("child-tab")
        .appendQueryParameter("child_id", childId)

    override fun Uri.Builder.accountsExitRoute(): Uri.Builder =
        this.authority("accounts").path("sendmoney-result")

    /**
     * Example: child id "42" builds authority "safety" with user_id=42.
     */
    override fun Uri.Builder.safetyExitRoute(): Uri.Builder = this
        .authority("safety")
        .appendQueryParameter("user_id", childId.toString())

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"

        // The exit route is the deep link's exit_route query value, and it is empty when there is
        // no link or parameter.
        fun newInstance(childId: String, deepLinkUri: Uri?): SendMoneyFragmentWrapper =
            SendMoneyFragmentWrapper().apply {
                arguments = bundleOf(
                    ARG_CHILD_ID to childId,
                    "ARG_EXIT_ROUTE" to (deepLinkUri?.getQueryParameter("exit_route") ?: "")
                )
            }
    }
}
