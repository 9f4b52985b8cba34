package me.greenlight.platform.core.data.statement

/**
 * Every field is nullable; toStatementDocument fills in defaults.
 */
data class StatementDocumentDTO(
    val token: String?,
    val pdfUrl: String?,
    val paymentDueDate: String?,
    val openingDate: String?,
    val closingDate: String?,
    val creditLimit: Double?,
    val availableCredit: Double?,
    val previousBalance: Double?,
    val balance: Double?,
    val payments: Double?,
    val credits: Double?,
    val purchases: Double?,
    val feesCharged: Double?,
    val interestCharged: Double?,
    val minimumPaymentDue: Double?
)
