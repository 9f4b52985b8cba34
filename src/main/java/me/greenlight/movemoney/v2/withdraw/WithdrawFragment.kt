/*
 * Hosts the withdraw flow in a Compose fragment. Dependencies are injected on attach, and the
 * toolbar is hidden on every resume. The UI sends info, link-account and support callbacks to
 * navigation destinations. On completion, it publishes a fragment result and then dispatches a
 * back press.
 */
package me.greenlight.movemoney.v2.withdraw

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.io.Serializable
import javax.inject.Inject
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ui.ComposeFragment

class WithdrawFragment : ComposeFragment() {

  @Inject
  internal lateinit var toolbarController: ToolbarController

  /**
   * Serializable so it can be stored in the result Bundle under FLOW_RESULT.
   */
  sealed class Result : Serializable {
    data class Completed(val status: String, val message: String) : Result()
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so toolbarController is set before onResume reads it.
    MoveMoneySDK.inject(this)
    super.onAttach(context)
  }

  override fun onResume() {
    super.onResume()
    toolbarController.hideToolbar(requireActivity())
  }

  @Composable
  override fun Ui() {
    // Remembered so the controller lookup runs once, not on every recomposition.
    val navigation = remember { findExternalModuleNavigationController() }
    // On completion, the result is published under REQUEST_KEY before the back press is
    // dispatched.
    WithdrawFlow(modifier = Modifier.fillMaxSize(),
        onWithdrawComplete = { status, message ->
          setFragmentResult(
              REQUEST_KEY, bundleOf(FLOW_RESULT to Result.Completed(status, message))
          )

          requireActivity().onBackPressedDispatcher.onBackPressed()
        },
        onWithdrawInfoRequested = { infoUrl ->
          val bundle = bundleOf("withdraw:show-withdraw-info:arg:info-url" to infoUrl)
          navigation.navigate("withdraw:show-withdraw-info", bundle)
        },
        onLinkAccountRequested = {
          navigation.navigate("withdraw:add-funding-source", Bundle.EMPTY)
        },
        onContactSupport = {
          navigation.navigate("withdraw:contact_support", Bundle.EMPTY)
        })
  }

  companion object {
    const val TAG = "WithdrawFragment"
    const val REQUEST_KEY = "movemoney:withdrawal:request-key"
    const val FLOW_RESULT = "movemoney:withdrawal:flow-result"
  }
}
