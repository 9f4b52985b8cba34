/*
 * Fragment that hosts the accounts hub and routes deep links. onViewCreated puts
 * AccountsHubFragment into R.id.root under the tag "MoneyHubFragment". route sends links whose
 * host is not "accounts" to the external router and maps paths under that host to a result screen.
 * For a result screen, showMoneyTabWithSideEffect calls the same helper with the same tag and
 * container, passing toast text and completion flags to the hub.
 */
package me.greenlight.accountsHub.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.moneyhub.R
import me.greenlight.moneyhub.databinding.MoneyHubFragmentBinding
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.addOrAttachFragment

/**
 * Host fragment for the Accounts domain
 *
 * It handles navigation inside the domain and also containing child Fragments
 */
class AccountsDeepLinkHostFragment : DeepLinkHostFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager attaches the returned view itself.
    return MoneyHubFragmentBinding.inflate(
      inflater,
      container,
      false
    ).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The tag and container match showMoneyTabWithSideEffect, so both code paths address the same
    // slot.
    childFragmentManager
      .addOrAttachFragment(fragmentTag = "MoneyHubFragment", containerId = R.id.root) {
        AccountsHubFragment.newInstance()
      }
  }

  override fun route(deepLink: Uri) {
    // The host comparison is exact. A link with host "accounts" and path "/withdraw-result" stays
    // inside this fragment, and any other host goes to the external router.
    if (deepLink.host != AUTHORITY) {
      findExternalDeepLinkRouter().route(deepLink)
    } else {
      navigateInsideMoneyDomain(deepLink)
    }
  }

  /**
   * Picks the result screen by the deep link path and passes the "message" and
   * "toastType" query parameters on to the money hub.
   */
  private fun navigateInsideMoneyDomain(deepLink: Uri) {
    // An empty path, or one matching none of the three constants, falls through and nothing
    // happens.
    if (deepLink.path.isNotNullOrEmpty()) {
      when (deepLink.path) {
        PATH_ADD_MONEY_RESULT ->
          showMoneyTabWithSideEffect(
            message = deepLink.getQueryParameter("message"),
            toastType = deepLink.getQueryParameter("toastType")
          )

        // For "/withdraw-result?message=Done&toastType=success", message is "Done", toastType is
        // "success", withdrawCompleted is true and sendMoneyCompleted keeps its default of false.
        // A missing query parameter gives null.
        PATH_WITHDRAW_RESULT ->
          showMoneyTabWithSideEffect(
            message = deepLink.getQueryParameter("message"),
            toastType = deepLink.getQueryParameter("toastType"),
            withdrawCompleted = true
          )

        PATH_SEND_MONEY_RESULT ->
          showMoneyTabWithSideEffect(
            message = deepLink.getQueryParameter("message"),
            toastType = deepLink.getQueryParameter("toastType"),
            sendMoneyCompleted = true
          )
      }
    }
  }

  /**
   * Both flags default to false, so an add-money result sets neither of them.
   */
  private fun showMoneyTabWithSideEffect(
    message: String?,
    toastType: String?,
    withdrawCompleted: Boolean = false,
    sendMoneyCompleted: Boolean = false,
  ) =
    childFragmentManager
      .addOrAttachFragment(fragmentTag = "MoneyHubFragment", containerId = R.id.root) {
        AccountsHubFragment.newInstance(
          toastMessageToDisplay = message,
          toastType = toastType,
          withdrawCompleted = withdrawCompleted,
          sendMoneyCompleted = sendMoneyCompleted
        )
      }

  companion object {
    internal const val TAG = "BottomNavMoney"

    private const val AUTHORITY = "accounts"

    /**
     * Each path keeps its leading slash because the Uri path is compared whole against these
     * constants.
     */
    const val PATH_ADD_MONEY_RESULT = "/addmoney-result"
    const val PATH_SEND_MONEY_RESULT = "/sendmoney-result"
    const val PATH_WITHDRAW_RESULT = "/withdraw-result"
  }
}
