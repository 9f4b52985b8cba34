/*
 * Hosts the transaction details screen in a fragment, injecting its dependencies from the SDK's
 * Dagger component. Navigating up pops the parent fragment manager's back stack, and the shared
 * toolbar is hidden on every resume. newInstance puts the token into the fragment's arguments.
 */
package me.greenlight.credit.ui.transactions.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class TransactionDetailsFragment : CreditFragment() {

  @Composable
  override fun CreditUi() {
    TransactionDetailsScreen(
      onNavigateUp = {
        parentFragmentManager.popBackStack()
      },
    )
  }

  override fun inject() {
    CreditSDK.getDaggerComponent().inject(this)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only the first, so the toolbar is hidden again when the user
    // returns to this screen.
    toolbarController.hideToolbar(requireActivity())
  }

  companion object {

    fun newInstance(token: String): TransactionDetailsFragment {
      return TransactionDetailsFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_TOKEN, token)
        }
      }
    }

    const val TAG = "TransactionDetailsFragment"
    /**
     * Prefixing with TAG gives the key "TransactionDetailsFragment.ARG_TOKEN".
     */
    private const val ARG_TOKEN = "$TAG.ARG_TOKEN"
  }
}
