/*
 * Holds a plain statement-list wrapper and a mapper that turns a nullable statement document DTO
 * into a StatementDocument with no null fields.
 */
package me.greenlight.platform.core.data.statement

data class StatementsResponse(
        val statements: List<Statement>
)

/**
 * Each missing text field becomes an empty string and each missing amount becomes 0.0, so a null
 * balance reads the same as a zero balance.
 */
internal fun StatementDocumentDTO.toStatementDocument() = StatementDocument(
        token = token ?: "",
        pdfUrl = pdfUrl ?: "",
        paymentDueDate = paymentDueDate ?: "",
        openingDate = openingDate ?: "",
        closingDate = closingDate ?: "",
        creditLimit = creditLimit ?: 0.0,
        availableCredit = availableCredit ?: 0.0,
        previousBalance = previousBalance ?: 0.0,
        balance = balance ?: 0.0,
        payments = payments ?: 0.0,
        credits = credits ?: 0.0,
        purchases = purchases ?: 0.0,
        feesCharged = feesCharged ?: 0.0,
        interestCharged = interestCharged ?: 0.0,
        minimumPaymentDue = minimumPaymentDue ?: 0.0
)
