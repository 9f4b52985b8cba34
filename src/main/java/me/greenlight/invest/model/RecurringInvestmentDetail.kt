/*
 * Holds one recurring investment as a parcelable value for screens and edits. The companion
 * extension builds it from a platform RecurringInvestment, and computed properties turn the raw
 * amount, status and date string into display values. No state is cached: each date-based property
 * parses startDate again on every read.
 */
package me.greenlight.invest.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.getParsedDateTime
import me.greenlight.common.extensions.ONE
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import java.math.BigDecimal

@Parcelize
data class RecurringInvestmentDetail(
    val investName: String = "",
    val investType: String = "",
    val investedAmount: BigDecimal = BigDecimal.ZERO,
    val investFrequency: RecurringFrequency = RecurringFrequency.ONCE,
    val investmentId: String = "",
    val status: RecurringInvestmentStatus = RecurringInvestmentStatus.ACTIVE,
    val startDate: String = "",
    val symbol: String = "",
    val instrumentType: InvestInstrumentType,
    val accountId: String
) : Parcelable {

    val isRecurringInvestActive: Boolean
        get() = status == RecurringInvestmentStatus.ACTIVE

    /**
     * Returns an empty string when the date can't be parsed; otherwise an enum-style name such as
     * MONDAY becomes Monday after lowercasing and capitalising the first character.
     */
    val nextExpectedInvestmentDayOfWeek: String
        get() = startDate.getParsedDateTime()
            ?.dayOfWeek
            ?.name
            ?.lowercase()
            ?.replaceFirstChar { it.uppercase() } ?: ""

    val amountPrettyPrint: String
        get() = investedAmount.formatToUSCurrency()

    fun frequencyPrettyPrint(context: Context): String {
        return investFrequency.friendlyString(context)
    }

    /**
     * Falls back to Int.ONE when startDate can't be parsed, so callers always get a number.
     */
    val dayOfMonth: Int
        get() = startDate.getParsedDateTime()?.dayOfMonth ?: Int.ONE

    companion object {
        /**
         * startDate is filled from expectedNextInvestmentDate, so it holds the next run date.
         * Status uses enum valueOf, which throws IllegalArgumentException when the string matches
         * no constant exactly.
         */
        fun RecurringInvestment.asRecurringInvestmentDetail() : RecurringInvestmentDetail {
            return RecurringInvestmentDetail(
                investName = this.name,
                investType = this.title,
                investedAmount = this.amount,
                investFrequency = RecurringFrequency.fromString(this.frequency),
                investmentId = this.id,
                status = RecurringInvestmentStatus.valueOf(this.status),
                startDate = this.expectedNextInvestmentDate,
                symbol = this.symbol,
                instrumentType =  this.instrumentType,
                accountId = this.accountId
            )
        }
    }
}
