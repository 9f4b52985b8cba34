/*
 * Hosts the Compose make-a-payment screen for a user who already has funding, with its view model
 * built from the factory in LocalViewModelFactory. Each screen callback either navigates to
 * another module destination by route string with a Bundle, or routes a deep link back to credit
 * home. The custom amount, funding source and payment date screens send their picks back as
 * fragment results, and each result is passed to the matching view model setter. The string keys
 * here must match the ones the destination screens read and write.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import java.math.BigDecimal
import java.util.Date
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.DeepLinkBuilder
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class MakeAPaymentHasFundingFragment : CreditFragment() {

    companion object {
        internal const val ARG_PAYMENT_DUE_DATE =
            "MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE"

        const val TAG = "MakeAPaymentHasFundingFragment"

        /**
         * Puts the due date in the arguments only when one is given, so a null date leaves an
         * empty Bundle with no ARG_PAYMENT_DUE_DATE entry.
         */
        fun newInstance(
            paymentDueDate: Date? = null
        ): MakeAPaymentHasFundingFragment = MakeAPaymentHasFundingFragment().apply {
            arguments = Bundle().apply {
                paymentDueDate?.let {
                    putSerializable(ARG_PAYMENT_DUE_DATE, it)
                }
            }
        }
    }

    @Composable
    override fun CreditUi() {
        val viewModel: MakeAPaymentHasFundingViewModel = viewModel(factory = LocalViewModelFactory.current)
        // remember(this) keeps one lambda instance per fragment across recompositions, so the
        // screen does not get new callback objects on every recomposition.
        val onBack = remember(this) {{ requireActivity().supportFragmentManager.popBackStack() }}
        val onCustomAmount = remember(this) {{ maxAmount: Double, amount: BigDecimal? ->
            findExternalModuleNavigationController().navigate(
                "CreditSDK_custom_amount",
                Bundle().apply {
                    // The max amount and the current amount go to the custom amount screen under
                    // its own keys; a null amount is stored as a null entry.
                    putDouble("CustomAmountFragment.MAX_AMOUNT", maxAmount)
                    putSerializable("CustomAmountFragment.ARG_KEY_AMOUNT", amount)
                }
            )
        }}
        val onFundingSource = remember(this) {{ fundingSourceId: Int? ->
            findExternalModuleNavigationController().navigate(
                "CreditSDK_select_funding_source",
                Bundle().apply {
                    // The id is added only when present, so a null id reaches the destination as a
                    // missing key.
                    fundingSourceId?.let {
                        putInt("SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID", it)
                    }
                }
            )
        }}
        val onFundingPreferences = remember(this) {{
            findExternalModuleNavigationController().navigate(
                "Credit_Nav_FundingPreferences",
                Bundle.EMPTY
            )
        }}
        val onPaymentDate = remember(this) {{ dueDate: Date?, paymentDate: PaymentDate? ->
            findExternalModuleNavigationController().navigate(
                "CreditSDK_select_payment_date",
                Bundle().apply {
                    putParcelable("SelectPaymentDateFragment.ARG_PAYMENT_DATE", paymentDate)
                    putSerializable("SelectPaymentDateFragment.ARG_DUE_DATE", dueDate)
                }
            )
        }}
        val onPaymentSubType = remember(this) {{ paymentSubType: String ->
            val uri = DeepLinkBuilder.creditHomeAfterMakingAPayment(true, paymentSubType)
            findExternalDeepLinkRouter().route(uri)
        }}
        MakeAPaymentHasFundingScreen(
            viewModel = viewModel,
            onBackClicked = onBack,
            navigateToCustomAmount = onCustomAmount,
            navigateToSelectFundingSource = onFundingSource,
            navigateToAddFundingSource = onFundingPreferences,
            navigateToSelectPaymentDate = onPaymentDate,
            navigateToCreditHome = onPaymentSubType
        )

        // These listeners are registered during composition, so each recomposition registers them
        // again; the FragmentManager keeps one listener per key, so a new one replaces the old.
        setFragmentResultListener("CustomAmountFragment.RESULT_KEY_AMOUNT") { _, args ->
            val amount = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(
                    "CustomAmountFragment.ARG_KEY_AMOUNT",
                    BigDecimal::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(
                    "CustomAmountFragment.ARG_KEY_AMOUNT"
                ) as BigDecimal
            }
            viewModel.setCustomAmount(amount)
        }
        setFragmentResultListener("SelectFundingSourceFragment.RESULT_KEY_FUNDING_SOURCE") { _, args ->
            val fundingSourceId = args.getInt("SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID")
            viewModel.setFundingSource(fundingSourceId)
        }
        setFragmentResultListener("SelectPaymentDateFragment.RESULT_KEY_PAYMENT_DATE") { _, args ->
            val paymentDate = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(
                    "SelectPaymentDateFragment.ARG_PAYMENT_DATE",
                    PaymentDate::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<PaymentDate>("SelectPaymentDateFragment.ARG_PAYMENT_DATE")
            }
            // paymentDate is null if the result Bundle has no parcelable under that key.
            viewModel.setPaymentDate(paymentDate)
        }
    }

    /**
     * Gets the Dagger component from CreditSDK and injects this fragment's dependencies.
     */
    override fun inject() { CreditSDK.getDaggerComponent().inject(this) }
}
