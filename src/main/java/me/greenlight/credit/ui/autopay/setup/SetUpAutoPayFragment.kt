/*
 * Shows the auto-pay setup screen and turns each of its navigation callbacks into an
 * external-module navigation event with its own argument bundle. The view model comes from the
 * factory supplied through LocalViewModelFactory. Values chosen on the custom-amount and
 * funding-source screens come back through fragment result listeners, which pass them to that same
 * view model. The companion builds instances whose arguments hold the card's last four digits and
 * an optional earlier AutoPay.
 */
package me.greenlight.credit.ui.autopay.setup

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import java.math.BigDecimal
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class SetUpAutoPayFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // viewModel caches by store owner, so recompositions get the same instance the result
        // listeners below write into.
        val vm: SetUpAutoPayViewModel = viewModel(factory = LocalViewModelFactory.current)

        SetUpAutoPayScreen(viewModel = vm,
            onBackClicked = { requireActivity().supportFragmentManager.popBackStack() },
            navigateToCustomAmount = { maxAutoPayAmount, autoPay ->
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "CreditSDK_custom_amount",
                    eventArgs = Bundle().apply {
                        // The maximum travels as a Double, while the current AutoPay is serialized
                        // under the same key the amount result is later read from.
                        putDouble("CustomAmountFragment.MAX_AMOUNT", maxAutoPayAmount)
                        putSerializable(
                            "CustomAmountFragment.ARG_KEY_AMOUNT",
                            autoPay
                        )
                    }
                )
            },
            navigateToSelectFundingSource = { selectedFundingSource ->
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "CreditSDK_select_funding_source",
                    eventArgs = Bundle().apply {
                        // With no current selection the id key is left out and the event goes out
                        // with an empty bundle.
                        if (selectedFundingSource != null) {
                            putInt(
                                "SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID",
                                selectedFundingSource
                            )
                        }
                    }
                )
            },
            navigateToAutoPayReview = { data ->
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "CreditSDK_auto_pay_review",
                    eventArgs = Bundle().apply {
                        putParcelable("CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA", data)
                    }
                )
            },
            navigateToAddFundingSource = {
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Credit_Nav_FundingPreferences",
                    eventArgs = Bundle.EMPTY
                )
            }
        )

        // These listeners are registered from inside the composable, so each recomposition sets
        // them again; a new listener for the same key replaces the previous one.
        setFragmentResultListener("CustomAmountFragment.RESULT_KEY_AMOUNT") { _, bundle ->
            val amount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getSerializable overload is used; older releases fall back
                // to the untyped call plus a cast.
                bundle.getSerializable(
                    "CustomAmountFragment.ARG_KEY_AMOUNT",
                    BigDecimal::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("CustomAmountFragment.ARG_KEY_AMOUNT") as BigDecimal
            }
            vm.setCustomAmount(amount)
        }

        setFragmentResultListener("SelectFundingSourceFragment.RESULT_KEY_FUNDING_SOURCE") { _, bundle ->
            val fundingSourceId =
                bundle.getInt("SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID")
            vm.setFundingSource(fundingSourceId)
        }
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "SetUpAutoPayFragment"
        internal const val ARG_CARD_LAST_FOUR = "SetUpAutoPayFragment.ARG_CARD_LAST_FOUR"

        internal const val ARG_PREVIOUS_AUTO_PAY_SETUP =
            "SetUpAutoPayFragment.ARG_PREVIOUS_AUTO_PAY_SETUP"
        fun newInstance(
            cardLastFour: String,
            autoPay: AutoPay? = null
        ): SetUpAutoPayFragment {
            return SetUpAutoPayFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CARD_LAST_FOUR, cardLastFour)
                    // When autoPay is null the key is still written, holding a null value.
                    putParcelable(ARG_PREVIOUS_AUTO_PAY_SETUP, autoPay)
                }
            }
        }
    }
}
