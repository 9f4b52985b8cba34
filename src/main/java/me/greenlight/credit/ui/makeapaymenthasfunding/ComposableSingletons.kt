/*
 * Builds one fixed instance of the make-a-payment screen with a funding account already selected.
 * It constructs a full view state by hand and passes it to MakeAPaymentHasFundingScreen along with
 * six empty callbacks. Nothing here reads app state, so the rendered screen always shows the same
 * values.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import androidx.compose.runtime.Composable

import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate

/**
 * Holding the composable lambda in an object means one shared instance is created once and reused,
 * rather than rebuilt at each reference.
 */
internal object ComposableSingletons {
    /**
     * Of the three payment amount options, only the minimum payment is marked selected here. The
     * six trailing lambdas are passed positionally in the screen's parameter order and all do
     * nothing, so taps on the rendered screen have no effect.
     */
    internal val lambda1: (@Composable () -> Unit) = {
            MakeAPaymentHasFundingScreen(
                MakeAPaymentHasFundingViewState(
                    paymentAccount = PaymentAccount(
                        paymentDescription = "Family Cash Card •••• 0000",
                        paymentInstruction = "Payment due last day of each month",
                        paymentLastPayment = "Last payment: $[0,000.00] on MM/DD/YYYY"
                    ),
                    paymentDate = PaymentDate(
                        paymentDate = "03/03/2024",
                        paymentDateCaption = "Earliest date",
                        paymentCurrent = true
                    ),
                    selectedPayFromAccount = BankAccount(
                        id = 1,
                        name = "Wells Fargo",
                        mask = "Checking ****0000"
                    ),
                    paymentData = PaymentData(
                        listOf(
                            PaymentAmount(
                                item = "Statement balance",
                                description = "This is the amount you have to pay to avoid interest charges"
                            ),
                            PaymentAmount(
                                item = "Minimum payment due",
                                description = "TThis is the minimum amount due to keep your account in good standing and avoid paying late fees",
                                isSelected = true
                            ),
                            PaymentAmount(
                                item = "Other amount",
                                description = "Any amount you choose, ideally above your minimum payment due"
                            )
                        )
                    )
                ),
                {},
                {},
                {},
                {},
                {},
                {},
            )

    }
}
