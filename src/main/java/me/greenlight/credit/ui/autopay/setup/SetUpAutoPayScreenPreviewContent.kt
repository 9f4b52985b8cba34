/*
 * Renders SetUpAutoPayScreen with fixed sample data so its layout can be checked in the Compose
 * preview, passing a hand-built SetUpAutoPayViewState straight in.
 */
package me.greenlight.credit.ui.autopay.setup

import androidx.compose.runtime.Composable
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate

/**
 * The sample state fills each section the screen draws: the card with its auto-pay status, the
 * recurring date label, one linked bank account, and three amount options with the minimum payment
 * marked as selected.
 */
@PreviewMultiDevices
@Composable
fun SetUpAutoPayScreenPreviewContent() {
    // Every callback is an empty lambda, so taps in the preview do nothing and the screen shows
    // only what the given state holds.
    SetUpAutoPayScreen(
        state = SetUpAutoPayViewState(
            paymentAccount = PaymentAccount(
                cardName = "Family Cash Card •••• 0000",
                autoPayStatus = "Payment due last day of each month"
            ),
            paymentDate = PaymentDate(recurringTimeFrameLabel = "Last day of each month"),
            bankAccount = BankAccount(
                fundingSourceId = 1,
                name = "Wells Fargo",
                accountInfo = "Checking ****0000"
            ),
            paymentData = PaymentData(
                listOf(
                    PaymentAmount(
                        label = "Statement balance",
                        description = "This is the amount you have to pay to avoid interest charges"
                    ),
                    PaymentAmount(
                        label = "Minimum payment due",
                        description = "TThis is the minimum amount due to keep your account in good standing and avoid paying late fees",
                        isSelected = true
                    ),
                    PaymentAmount(
                        label = "Other amount",
                        description = "Any amount you choose, ideally above your minimum payment due"
                    )
                )
            )
        ),
        onNextButtonClicked = {},
        onBackButtonClicked = {},
        onOtherAmountEntered = {},
        onEditFundingSourceClicked = { },
        onAddBankAccountClicked = {},
    )
}
