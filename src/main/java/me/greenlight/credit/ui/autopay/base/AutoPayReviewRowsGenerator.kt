/*
 * Builds the ordered rows of the autopay review screen from the chosen payment type, amount and
 * funding source. createAutoPayRows always returns four rows in this order: amount, date, payment
 * method, then the authorization disclaimer. Row labels come from ResourceProvider strings. The
 * amount and date values come from PaymentTextGenerator.
 */
package me.greenlight.credit.ui.autopay.base

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.R
import me.greenlight.credit.ui.genericreview.ReviewEmptyRowData
import me.greenlight.credit.ui.genericreview.ReviewRowData
import me.greenlight.credit.ui.genericreview.ReviewTextData
import me.greenlight.credit.ui.genericreview.ReviewTextWithLink
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.platform.arch.ResourceProvider

class AutoPayReviewRowsGenerator @Inject constructor(
    private val creditPaymentTextGenerator: PaymentTextGenerator,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The amount row may be a ReviewEmptyRowData, but the list still holds four entries.
     */
    fun createAutoPayRows(
        paymentType: PaymentSubType,
        paymentAmount: Double,
        fundingSourceName: String,
        fundingSourceLastFour: String
    ): List<ReviewRowData> = listOf(
        createAutoPayAmountRow(paymentType, paymentAmount),
        createAutoPayDateRow(),
        createAutoPayPaymentMethodRow(fundingSourceName, fundingSourceLastFour),
        createAutoPayDisclaimerLink()
    )

    private fun createAutoPayAmountRow(
        paymentType: PaymentSubType,
        paymentAmount: Double
    ): ReviewRowData {
        // Only CUSTOM shows a numeric amount. MINIMUM and STATEMENT show just their type label.
        // Any other type, such as CURRENT_BALANCE, yields an empty row and ignores paymentAmount.
        return when (paymentType) {
            // Going through toString() keeps the Double's short decimal form, so 12.3 becomes
            // BigDecimal 12.3 rather than its long binary expansion before formatToUSCurrency
            // runs.
            PaymentSubType.CUSTOM -> ReviewTextData(
                resourceProvider.getString(R.string.auto_pay_payment_amount),
                BigDecimal(paymentAmount.toString()).formatToUSCurrency(),
                creditPaymentTextGenerator.getTextForPaymentType(PaymentSubType.CUSTOM)
            )
            PaymentSubType.MINIMUM, PaymentSubType.STATEMENT -> ReviewTextData(
                resourceProvider.getString(R.string.auto_pay_payment_amount),
                creditPaymentTextGenerator.getTextForPaymentType(paymentType)
            )
            else -> ReviewEmptyRowData()
        }
    }

    private fun createAutoPayDateRow(): ReviewRowData =
        ReviewTextData(
            resourceProvider.getString(R.string.auto_pay_payment_date),
            creditPaymentTextGenerator.getTextForPaymentDate()
        )

    /**
     * The last four digits get a leading asterisk, so "1234" shows as "*1234". Its length is not
     * checked.
     */
    private fun createAutoPayPaymentMethodRow(
        fundingSourceName: String,
        fundingSourceLastFour: String
    ): ReviewRowData =
        ReviewTextData(
            resourceProvider.getString(R.string.auto_pay_payment_method),
            fundingSourceName,
            "*$fundingSourceLastFour"
        )

    private fun createAutoPayDisclaimerLink(): ReviewRowData = ReviewTextWithLink(
        resourceProvider.getString(R.string.auto_pay_payment_auto_pay_authorization_s1),
        resourceProvider.getString(R.string.auto_pay_payment_auto_pay_authorization_s2)
    )
}
