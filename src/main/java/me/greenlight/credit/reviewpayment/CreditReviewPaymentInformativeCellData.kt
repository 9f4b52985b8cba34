/*
 * Supplies the icon, a two-part styled title and a date-bearing description for an auto-pay
 * informational cell, built from an optional payment date.
 */
package me.greenlight.credit.reviewpayment

import android.content.Context
import java.util.Date
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.formatToAbbreviatedMonthAndDayOfWeek
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.withTextAppearance
import me.greenlight.credit.dtc.R
import me.greenlight.credit.genericreview.CreditInformativeMessageCell

data class CreditReviewPaymentInformativeCellData(
    private val paymentDate: Date?
) : CreditInformativeMessageCell.CreditInformativeCellData {
    override val icon = R.drawable.ic_auto_payment_on
    /**
     * Only the second title part gets the H4_Brand text appearance before build joins the parts.
     */
    override fun getTitle(context: Context) = listOf(
        context.getString(R.string.credit_review_payment_auto_pay_title_1).toSpannable(),
        context.getString(R.string.credit_review_payment_auto_pay_title_2).toSpannable()
            .withTextAppearance(context, R.style.H4_Brand)
    ).build()

    override fun getDescription(context: Context): CharSequence = context.getString(
        R.string.credit_review_payment_auto_pay_subtitle, getPaymentDateForAutoPay()
    )

    /**
     * A null date yields an empty string, so the subtitle still formats without it.
     */
    private fun getPaymentDateForAutoPay() = paymentDate?.formatToAbbreviatedMonthAndDayOfWeek() ?: ""
}
