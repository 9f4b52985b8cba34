/*
 * Hosts the transaction history Compose screen in a fragment and wires its back and item callbacks
 * to fragment navigation. Dependencies come from the credit SDK's Dagger component.
 */
package me.greenlight.credit.ui.transactions.history

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

/**
 * UI entry point for transactions history block
 */
@ExcludeFromGeneratedCoverageReport
class TransactionHistoryFragment : CreditFragment() {
    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {

        const val TAG = "TransactionHistoryFragment"

        /**
         * Namespaced by TAG, so the key reads "TransactionHistoryFragment.ARG_USER_ID".
         */
        private const val ARG_USER_ID = "$TAG.ARG_USER_ID"

        /**
         * @param userId id of user owning all transactions returned by [TransactionsHistoryScreen]. If it's
         * not set, this screen will work with user associated with credit account used
         *
         * @return [TransactionHistoryFragment] instance
         */
        fun newInstance(userId: Int? = null): TransactionHistoryFragment =
            TransactionHistoryFragment().apply {
                arguments = Bundle().apply {
                    // With a null userId the key is left out entirely, so the bundle stays empty
                    // instead of holding a placeholder.
                    userId?.let {
                        putInt(ARG_USER_ID, it)
                    }
                }
            }
    }

    @Composable
    override fun CreditUi() {
        // Keyed on this fragment, so recompositions reuse the same lambda and the screen gets a
        // stable callback.
        val onBackClick = remember(this) {
            {
                parentFragmentManager.popBackStack()
            }
        }
        val onItemClick = remember(this) {
            { token: String ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_transaction_details",
                    Bundle().apply {
                        // The route string and argument key must match what the details
                        // destination reads, and the tapped transaction's token is the only
                        // argument passed.
                        putString("TransactionDetailsFragment.ARG_TOKEN", token)
                    },
                )
            }
        }
        TransactionsHistoryScreen(
            onNavigateUp = onBackClick,
            navigateToTransactionDetails = onItemClick,
        )
    }
}
