/*
 * Hosts the Compose payment-date screen in a CreditFragment and hands the user's choice back to
 * the caller through the fragment result API. Callers build it with newInstance, which stores an
 * optional due date and payment date as arguments. When a date is picked, it goes into a Bundle
 * under ARG_PAYMENT_DATE and is published under RESULT_KEY_PAYMENT_DATE. The fragment then pops
 * the activity's back stack, as it also does on back.
 */
package me.greenlight.credit.ui.selectpaymentdate

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import java.util.Date
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class SelectPaymentDateFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        SelectPaymentDateScreen(
            onBackClicked = {
                requireActivity().supportFragmentManager.popBackStack()
            }, setPaymentDateResult = { paymentDate ->
                val bundle = Bundle().apply {
                    // A null choice still sends a result, but with an empty bundle, so the
                    // listener must handle a missing date.
                    paymentDate?.let { putParcelable(ARG_PAYMENT_DATE, it) }
                }
                setFragmentResult(RESULT_KEY_PAYMENT_DATE, bundle)
                requireActivity().supportFragmentManager.popBackStack()
            }
        )
    }
    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "SelectPaymentDateFragment"

        const val ARG_PAYMENT_DATE = "$TAG.ARG_PAYMENT_DATE"
        const val ARG_DUE_DATE = "$TAG.ARG_DUE_DATE"
        const val RESULT_KEY_PAYMENT_DATE = "$TAG.RESULT_KEY_PAYMENT_DATE"

        fun newInstance(dueDate: Date? = null, paymentDate: PaymentDate? = null) = SelectPaymentDateFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DUE_DATE, dueDate)
                putParcelable(ARG_PAYMENT_DATE, paymentDate)
            }
        }

    }
}
