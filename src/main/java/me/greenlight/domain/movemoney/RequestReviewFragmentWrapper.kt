/*
 * Hosts the v3 request-review screen inside the shared move-money wrapper. The request id from the
 * arguments goes to the embedded screen with its own exit toast off. The screen's result becomes a
 * toast message stored on the wrapper. Exit routes point to the home dashboard, the accounts
 * send-money result, or safety.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.invest.recurringinvestment.details.ToastData
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment
import me.greenlight.movemoney.v3.requestreview.RequestReviewResult

class RequestReviewFragmentWrapper : BaseMoveMoneyFragmentWrapper() {

    /**
     * Lazy, so arguments are read on first use after creation; it is null when the key is missing.
     */
    private val requestId: String? by lazy {
        requireArguments().getString(ARG_REQUEST_ID)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child screen is added before the listener below is registered; a missing id is
        // passed on as an empty string.
        inflateChildFragment(
            RequestReviewFragment.newInstance(
                requestId = requestId.orEmpty(),
                showToastOnExit = false,
            )
        )

        setResultListenerForRequestReviewFlow()
    }

    private fun setResultListenerForRequestReviewFlow() =
        setResultListenerForKey("movemoney:request-review:request-key") { result ->
            val flowResult = result.getSerializable("movemoney:request-review:flow-result") as RequestReviewResult

            // Success and Info each keep their message and choose the matching toast type.
            val message = when (flowResult) {
                is RequestReviewResult.Success -> ToastMessage(flowResult.message, ToastData.ToastType.SUCCESS)
                is RequestReviewResult.Info -> ToastMessage(flowResult.message, ToastData.ToastType.INFO)
            }

            resultToastMessage = message
        }

    override fun Uri.Builder.homeExitRoute(): Uri.Builder = this
        .authority("home")
        .path("dashboard")

    override fun Uri.Builder.accountsExitRoute(): Uri.Builder =
        this.authority("accounts").path("sendmoney-result")

    override fun Uri.Builder.safetyExitRoute(): Uri.Builder =
        this.authority("safety")

    companion object {
        private const val ARG_REQUEST_ID = "ARG_REQUEST_ID"

        // The exit route is the deep link's exit_route query value, e.g. "home" from
        // "?exit_route=home", and empty when there is no link or parameter.
        fun newInstance(requestId: String, deepLinkUri: Uri?): RequestReviewFragmentWrapper =
            RequestReviewFragmentWrapper().apply {
                arguments = bundleOf(
                    ARG_REQUEST_ID to requestId,
                    "ARG_EXIT_ROUTE" to (deepLinkUri?.getQueryParameter("exit_route") ?: "")
                )
            }

        const val TAG = "RequestReviewFragmentWrapper"
    }

}
