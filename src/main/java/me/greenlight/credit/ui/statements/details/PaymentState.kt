/*
 * Holds a statement's payment due date and amounts as display strings, each empty by default.
 */
package me.greenlight.credit.ui.statements.details

data class PaymentState(
    val paymentDueDate: String = "",
    val minimumPaymentDue: String = "",
    val amountToAvoidInterest: String = ""
)
