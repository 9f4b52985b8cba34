/*
 * Builds the fixed list of rows for the auto-pay review screen: payment amount, payment date,
 * funding source and an info row with a disclaimer. Labels and the funding-source description come
 * straight from ResourceProvider, while payment-type wording, the date text and the disclaimer
 * come from CreditPaymentTextGenerator. The class holds no state beyond these two injected
 * helpers, so each call builds fresh rows from its arguments alone.
 */
package me.greenlight.credit.autopay.base

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.dtc.R
import me.greenlight.credit.genericreview.CreditGenericReviewEmptyRow
import me.greenlight.credit.genericreview.CreditGenericReviewRowView
import me.greenlight.credit.genericreview.CreditGenericReviewTextCell
import me.greenlight.credit.genericreview.CreditGenericReviewTextWithIconCell
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.platform.arch.ResourceProvider

class CreditAutoPayReviewRowsGenerator @Inject constructor(
    private val creditPaymentTextGenerator: CreditPaymentTextGenerator,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Always returns four rows in this order: amount, date, method, info. The amount row can be an
     * empty placeholder, but it still takes its slot.
     */
    fun createAutoPayRows(
        paymentType: PaymentSubType,
        paymentAmount: Double,
        fundingSourceName: String,
        fundingSourceLastFour: String,
    ): List<CreditGenericReviewRowView> =
        listOf(
            createAutoPayAmountRow(paymentType, paymentAmount),
            createAutoPayDateRow(),
            createAutoPayPaymentMethodRow(fundingSourceName, fundingSourceLastFour),
            createAutoPayAmountInfoRow(paymentType),
        )

    /**
     * Only CUSTOM shows the numeric amount; every other subtype ignores paymentAmount.
     */
    private fun createAutoPayAmountRow(
        paymentType: PaymentSubType,
        paymentAmount: Double,
    ): CreditGenericReviewRowView =
        when (paymentType) {
            // The Double goes through toString before BigDecimal so the decimal text is kept; for
            // example, 25.1 becomes BigDecimal("25.1") rather than the long binary expansion of
            // the double. The description repeats the custom-amount wording under the value.
            PaymentSubType.CUSTOM ->
                CreditGenericReviewTextCell(
                    label =
                        resourceProvider.getString(
                            R.string.credit_auto_pay_payment_amount,
                        ),
                    value =
                        BigDecimal(paymentAmount.toString())
                            .formatToUSCurrency(),
                    description =
                        creditPaymentTextGenerator
                            .getTextForPaymentType(PaymentSubType.CUSTOM),
                )

            // For minimum and statement payments the value is the subtype's wording instead of an
            // amount, and there is no description.
            PaymentSubType.MINIMUM,
            PaymentSubType.STATEMENT,
            ->
                CreditGenericReviewTextCell(
                    label =
                        resourceProvider.getString(
                            R.string.credit_auto_pay_payment_amount,
                        ),
                    value =
                        creditPaymentTextGenerator
                            .getTextForPaymentType(paymentType),
                )

            else -> CreditGenericReviewEmptyRow()
        }

    /**
     * Takes no input, so every subtype shows the same date text.
     */
    private fun createAutoPayDateRow(): CreditGenericReviewRowView =
        CreditGenericReviewTextCell(
            label =
                resourceProvider.getString(
                    R.string.credit_auto_pay_payment_date,
                ),
            value = creditPaymentTextGenerator.getTextForPaymentDate(),
        )

    /**
     * The last four digits are passed as the format argument of the masked-card string resource.
     */
    private fun createAutoPayPaymentMethodRow(
        fundingSourceName: String,
        fundingSourceLastFour: String,
    ): CreditGenericReviewRowView =
        CreditGenericReviewTextCell(
            label =
                resourceProvider.getString(
                    R.string.credit_auto_pay_payment_method,
                ),
            value = fundingSourceName,
            description =
                resourceProvider.getString(
                    R.string.credit_card_with_asterisk,
                    fundingSourceLastFour,
                ),
        )

    /**
     * Added for every subtype; for subtypes without a disclaimer, such as CURRENT_BALANCE, the
     * text is an empty string, but the row and its icon still appear.
     */
    private fun createAutoPayAmountInfoRow(
        paymentType: PaymentSubType,
    ): CreditGenericReviewRowView =
        CreditGenericReviewTextWithIconCell(
            icon = R.drawable.ic_info_dark_teal,
            text =
                creditPaymentTextGenerator
                    .getDisclaimerTextForPaymentType(paymentType),
        )
}
