/*
 * Holds the state for the credit payment screens as three variants, each carrying a list of
 * bottom-sheet options. The date and amount variants also record the selected PaymentSubType,
 * which defaults to NONE. A helper picks the starting value for the custom-amount editor.
 */
package me.greenlight.credit.payments

sealed class CreditPaymentUiModel() {
    data class PaymentDate(
        val dueDate: String = "",
        val payToday: String = "",
        val lastDayOfMonth: String = "",
        val paymentSubType: PaymentSubType = PaymentSubType.NONE,
        val options: List<CreditPaymentBottomSheetUIModel> = emptyList()
    ): CreditPaymentUiModel()

    data class PaymentAmount(
        val maxCustomAmount: Double = 0.0,
        val currentBalanceAmount: Double = 0.0,
        val statementAmount: Double = 0.0,
        val minimumAmount: Double = 0.0,
        val customAmount: Double = 0.0,
        val paymentSubType: PaymentSubType = PaymentSubType.NONE,
        val options: List<CreditPaymentBottomSheetUIModel> = emptyList()
    ): CreditPaymentUiModel()

    data class BankAccounts(
        val bankAccounts: List<BankAccount>,
        val options: List<CreditPaymentBottomSheetUIModel> = emptyList()
    ): CreditPaymentUiModel()
}

/**
 * Returns selectedAmount only when the type is CUSTOM and an amount is present, and 0.0 otherwise.
 * For example, (CUSTOM, 42.5) gives 42.5, while (STATEMENT, 42.5) and (CUSTOM, null) both give
 * 0.0.
 */
fun getEditCustomAmountInitialValue(selectedPaymentType: PaymentSubType, selectedAmount: Double?) =
    if (selectedPaymentType == PaymentSubType.CUSTOM && selectedAmount != null) {
        selectedAmount
    } else {
        0.0
    }
