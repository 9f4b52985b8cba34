/*
 * Fixed string identifiers for the statement, payment and purchase account alerts.
 */
package me.greenlight.credit.ui.alerts

internal const val STATEMENT_ALERT_ID: String = "StatementID"
internal const val PAYMENT_ALERT_ID: String = "PaymentID"
internal const val PURCHASE_ALERT_ID: String = "PurchaseID"
