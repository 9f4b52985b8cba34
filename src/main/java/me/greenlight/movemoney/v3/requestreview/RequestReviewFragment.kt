/*
 * Hosts the request-review Compose flow inside a fragment. newInstance stores a request id and a
 * toast flag in the arguments, and Ui reads them back. If the id is missing, Ui logs the problem
 * and shows an error toast; otherwise it runs RequestReviewFlow. Each flow result may first show a
 * success or info toast, and is then handed to the parent through setFragmentResult under
 * REQUEST_KEY. Dependencies are injected in onAttach, before anything reads them.
 */
package me.greenlight.movemoney.v3.requestreview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.movemoney.R
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ui.ComposeFragment

internal class RequestReviewFragment : ComposeFragment() {

  @Inject
  internal lateinit var toaster: Toaster
  @Inject
  internal lateinit var toolbarController: ToolbarController

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the lateinit toaster and toolbarController are set
    // before the lifecycle or composition touches them.
    MoveMoneySDK.inject(this)
    super.onAttach(context)
  }


  @Composable
  override fun Ui() {
    val requestId = arguments?.getString(ARG_REQUEST_ID, null)
    // Falls back to true both when the key is absent and when arguments is null, matching the
    // default in newInstance.
    val showToastOnExit = arguments?.getBoolean(ARG_SHOW_TOAST_ON_EXIT, true) ?: true
    if (requestId == null) {
      val errorMessage = stringResource(id = R.string.money_v2_general_error)
      // Keyed on Unit, so the log and the error toast fire once when this branch enters
      // composition, not on every recomposition.
      LaunchedEffect(Unit) {
        GLLog.e("RequestMoneyFragment", "Can't use send money flow. Request id was not provided")
        toaster.showToast(requireActivity(), ToastMessage.error(errorMessage))
      }
    } else {
      RequestReviewFlow(
        deepLinkRouter = findExternalDeepLinkRouter(),
        onFlowResult = { result: RequestReviewResult ->
          if (showToastOnExit) {
            // Results other than Success and Info show no toast, but they still reach the caller
            // through the fragment result.
            when (result) {
              is RequestReviewResult.Success -> {
                val activity = requireActivity()
                toaster.showToast(activity, ToastMessage.success(result.message))
              }

              is RequestReviewResult.Info -> {
                val activity = requireActivity()
                toaster.showToast(activity, ToastMessage.info(result.message))
              }
              else -> {}
            }
          }
          setFragmentResult(
            REQUEST_KEY,
            bundleOf(FLOW_RESULT to result)
          )
        },
        requestId = requestId
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // The toolbar is hidden on every resume, so it stays hidden when this screen comes back to the
    // foreground.
    toolbarController.hideToolbar(requireActivity())
  }

  companion object {

    private const val ARG_REQUEST_ID = "request_id"
    private const val ARG_SHOW_TOAST_ON_EXIT = "show_toast_on_exit"

    const val TAG = "RequestReviewFragment"
    const val REQUEST_KEY = "movemoney:request-review:request-key"
    const val FLOW_RESULT = "movemoney:request-review:flow-result"

    fun newInstance(requestId: String, showToastOnExit: Boolean = true): Fragment {
      return RequestReviewFragment().apply {
        arguments = bundleOf(
          ARG_REQUEST_ID to requestId,
          ARG_SHOW_TOAST_ON_EXIT to showToastOnExit
        )
      }
    }
  }
}
