/*
 * Hosts the family spending Compose screen and connects its callbacks to the rest of the credit
 * SDK. CreditUi gets the view model from a factory supplied through a composition local, and maps
 * each screen action to a named navigation route, with arguments where needed. Fragment results
 * from other screens feed back into the same view model, either to scroll to a user or to reload
 * the user list. newInstance puts one-shot launch options into the arguments, and onPause clears
 * the two id options again.
 */
package me.greenlight.credit.ui.familyspending

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class FamilySpendingFragment : CreditFragment() {

    override fun inject() {
        // Fills this fragment's injected members from the SDK-wide Dagger component.
        CreditSDK.getDaggerComponent().inject(this)
    }

    @Composable
    override fun CreditUi() {
        // The view model comes from the factory in LocalViewModelFactory, so the listeners below
        // call into the same instance the screen renders.
        val viewModel: FamilySpendingViewModel = viewModel(factory = LocalViewModelFactory.current)
        FamilySpendingScreen(
            viewModel = viewModel,
            onBackClick = { requireActivity().supportFragmentManager.popBackStack() },
            navigateToSpendingDetailSettings = {
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_enable_family_view",
                    Bundle.EMPTY
                )
            },
            navigateToSpendLimitSettings = { spendLimitUserData, creditLimit ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_set_spend_limit",
                    bundleOf(
                        "SetSpendLimitFragment.ARG_SPEND_LIMIT_USER_DATA" to spendLimitUserData,
                        "SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT" to creditLimit
                    )
                )
            },
            navigateToTransactionHistory = { userId ->
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_transaction_history",
                    bundleOf("TransactionHistoryFragment.ARG_USER_ID" to userId)
                )
            },
            navigateToFamilyPicker = {
                findExternalModuleNavigationController().navigate(
                    "CreditSDK_family_picker",
                    Bundle.EMPTY
                )
            },
            navigateToActivateCard = {
                findExternalModuleNavigationController().navigate(
                    "Credit_activate_card",
                    Bundle.EMPTY
                )
            }
        )

        // Registration here runs on each composition, and a later registration for the same key
        // replaces the earlier listener.
        setFragmentResultListener(SCROLL_USER_ID_RESULT) { _, bundle ->
            val scrollUserId = bundle.getInt(SCROLL_USER_ID_KEY)
            viewModel.setScrollToUserId(scrollUserId)
        }

        // refetch the users when coming back from the activate card fragment
        setFragmentResultListener(ACTIVATE_CARD_FRAGMENT_RESULT_KEY) { _, _ ->
            viewModel.fetchUsers()
        }

        // After family view is enabled elsewhere, the user list is fetched again so the screen
        // reflects the change.
        setFragmentResultListener("EnableFamilyViewFragment.RESULT_KEY") { _, _ ->
            viewModel.fetchUsers()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the ids means a return to this fragment does not apply the launch-time scroll
        // target or spend-limit user a second time.
        arguments?.remove(SCROLL_TO_USER_ID_ARG_KEY)
        arguments?.remove(USER_ID_ARG_KEY)
    }

    companion object {
        const val TAG = "CreditFamilySpendingFragment"
        /**
         * These result keys must match the keys other fragments use when they set their results.
         */
        const val SCROLL_USER_ID_RESULT = "CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT"
        const val ACTIVATE_CARD_FRAGMENT_RESULT_KEY = "CreditActivateCardFragment.RESULT_KEY"
        const val SCROLL_USER_ID_KEY = "CreditFamilySpendingFragment.SCROLL_USER_ID_KEY"
        const val SCROLL_TO_USER_ID_ARG_KEY = "CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY"
        const val USER_ID_ARG_KEY = "CreditFamilySpendingFragment.USER_ID_ARG_KEY"
        const val SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY =
            "CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY"

        fun newInstance(
            scrollToUserId: Int? = null,
            navigateToSpendLimitUserId: Int? = null,
            showAddAuthorizedUserConfirmation: Boolean = false
        ) =
            FamilySpendingFragment().apply {
                arguments = Bundle().apply {
                    // Null ids are left out of the bundle, so readers see the key as missing
                    // rather than holding a value. The confirmation flag is always written,
                    // defaulting to false.
                    scrollToUserId?.let { putInt(SCROLL_TO_USER_ID_ARG_KEY, it) }
                    navigateToSpendLimitUserId?.let { putInt(USER_ID_ARG_KEY, it) }
                    putBoolean(
                        SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY,
                        showAddAuthorizedUserConfirmation
                    )
                }
            }
    }
}
