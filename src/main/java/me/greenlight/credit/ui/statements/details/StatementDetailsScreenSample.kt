/*
 * Renders a preview of the statement details screen from literal values, inside the preview theme,
 * for the device and theme variants its annotations request. The state fills every section: four
 * balance lines, the statement period, the minimum payment, the payment status and the available
 * credit.
 */
package me.greenlight.credit.ui.statements.details

import androidx.compose.runtime.Composable
import me.greenlight.credit.R

@PreviewAllDevices
@ThemedPreviews
@Composable
private fun StatementDetailsScreenSample() {
    PreviewGreenLightTheme {
        StatementDetailsScreen(
            statementDetailsState = StatementDetailsState(
                statementDetailsBalanceSection = StatementBalanceSection(
                    listOf(
                        ChargeDetailsItem(
                            concept = R.string.statement_details_previous_balance,
                            amount = "$0.00",
                        ),
                        ChargeDetailsItem(
                            concept = R.string.statement_details_payments,
                            amount = "$0.00",
                        ),
                        ChargeDetailsItem(
                            concept = R.string.statement_details_credits,
                            amount = "$100.00",
                        ),
                        ChargeDetailsItem(
                            concept = R.string.statement_details_purchases,
                            amount = "$50.00",
                        )
                    ),
                    balanceDue = "$150.00",
                ),
                statementPeriod = "Nov 01, 2023 - Nov 30, 2023",
                minimumPaymentDue = "$ 10.00",
                paymentState = PaymentState(
                    title = "Payment due date",
                    daysLeft = "$0.00",
                    overduePayments = "$0.00",
                ),
                availableCreditState = AvailableCreditState(
                    availableCreditProgress = .75f,
                    limit = "$100.00",
                    spent = "$25.00",
                    left = "$75.00",
                ),
            ),
            onSeeStatementActivityClick = {},
            onDownloadStatementClick = {},
            onRetryLoading = {},
            onBackPressed = {},
        )
    }
}
