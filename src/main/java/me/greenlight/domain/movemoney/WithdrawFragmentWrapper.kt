/*
 * Hosts the withdraw flow inside the shared move-money wrapper. newInstance stores the deep link's
 * exit_route as an argument, and onViewCreated inflates WithdrawFragment and listens for its
 * result. A completed withdrawal leaves a success toast for the wrapper.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import me.greenlight.invest.recurringinvestment.details.ToastData
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment

class WithdrawFragmentWrapper : BaseMoveMoneyFragmentWrapper() {

  companion object {
    fun newInstance(deepLinkUri: Uri?) = WithdrawFragmentWrapper().apply {
      // If the URI is null or has no exit_route query parameter, an empty string is stored.
      arguments = bundleOf(
        "ARG_EXIT_ROUTE" to (deepLinkUri?.getQueryParameter("exit_route") ?: "")
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      inflateChildFragment(WithdrawFragment())
      setResultListenerForWithdrawFlow()
  }

  /**
   * These overrides give the authority and path for each exit target. Safety sets only an
   * authority.
   */
  override fun Uri.Builder.homeExitRoute() = authority("home").path("dashboard")
  override fun Uri.Builder.accountsExitRoute() = authority("accounts").path("withdraw-result")
  override fun Uri.Builder.safetyExitRoute() = authority("safety")

  private fun setResultListenerForWithdrawFlow() {
      // Only a Completed result sets resultToastMessage, using the flow's own message. Every other
      // result is ignored.
      setResultListenerForKey("movemoney:withdrawal:request-key") { result ->
          when (val withdrawResult = result.getSerializable("movemoney:withdrawal:flow-result") as WithdrawFragment.Result) {
              is WithdrawFragment.Result.Completed -> { resultToastMessage = ToastMessage(
                      message = withdrawResult.message,
                      type = ToastData.ToastType.SUCCESS
                  ) }
              else -> {
                  // Do Nothing
              }
          }
      }
  }
}
