/*
 * Shared helpers for recent-activity screens: comparing and applying the "30days", "90days" and
 * "12mos" interval keys, and formatting amounts, dates, statuses and emojis for history rows.
 * Interval comparisons all go through numericalValueOf, so the three public comparison methods
 * agree on the same day counts.
 */
package me.greenlight.dtc.recentactivity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.toSpannable

import timber.log.Timber

object RecentActivityHelper {
    const val DAYS_30 = 30

    const val DAYS_90 = 90

    const val All_SPENDING = "all_spending"
    const val DAYS_365 = 365

    const val TAG = "RecentActivityHelper"

    fun existingIntervalIsShorter(existingInterval: String, newInterval: String):
            Boolean {
        return (numericalValueOf(existingInterval) < numericalValueOf(newInterval))
    }

    fun intervalsAreTheSame(existingInterval: String, newInterval: String): Boolean {
        return (numericalValueOf(existingInterval) == numericalValueOf(newInterval))
    }

    fun existingIntervalIsLonger(existingInterval: String, newInterval: String): Boolean {
        return (numericalValueOf(existingInterval) > numericalValueOf(newInterval))
    }

    /**
     * Returns now minus the interval's days, for example "90days" gives 90 days ago; an unknown
     * key leaves the current time unchanged.
     */
    fun getCalendarDateFromInterval(interval: String): Calendar {
        val date = Calendar.getInstance()
        when (interval) {
            "30days" -> date.add(Calendar.DAY_OF_YEAR, DAYS_30 * -1)
            "90days" -> date.add(Calendar.DAY_OF_YEAR, DAYS_90 * -1)
            "12mos" -> date.add(Calendar.DAY_OF_YEAR, DAYS_365 * -1)
        }

        return date
    }

    /**
     * Maps interval keys to day counts and anything else to -1, so an unknown interval counts as
     * shorter than every known one and two unknown keys count as the same; "30days" versus "12mos"
     * compares 30 with 365.
     */
    private fun numericalValueOf(value: String): Int
    {
        return when(value)
        {
            "30days" -> DAYS_30
            "90days" -> DAYS_90
            "12mos" -> DAYS_365
            else -> -1
        }
    }

    /**
     * Null amount gives an empty string. Otherwise the sign prefix comes from the original amount
     * and the currency text from its absolute value, so -12.5 with status "posted" gives "-"
     * before the formatted 12.5. A declined status, matched ignoring case, drops the sign, and a
     * null status still gets one.
     */
    fun amountPositiveNegativeText(amount: BigDecimal?, status: String?): String
    {
        if(amount == null) return ""

        val absAmount = amount.abs()

        return "${
            if(!status.equals(TransactionStatus.DECLINED.stringValue, true)) amount.getAmountTextPrefix() else ""
        }${absAmount.formatToUSCurrency()}"
    }

    private fun BigDecimal.getAmountTextPrefix(): String
    {
        return when(compareTo(BigDecimal.ZERO))
        {
            -1 -> "-"
            0 -> ""
            1 -> "+"
            else -> ""
        }
    }

    /**
     * Missing parts become empty, so null date and status give " - ".
     */
    fun dateStatusFormatted(date: Date?, status: String?): String
    {
        return "${date?.formatDate("M/d/yyyy") ?: ""} - ${status ?: ""}"
    }


    fun isAmountNegative(amount: BigDecimal?): Boolean = amount != null && amount < BigDecimal.ZERO

    /**
     * Finds the TransactionTypeKeys entry whose key matches; no match or any thrown exception
     * yields an empty string, the exception being logged.
     */
    fun getEmoji(transactionType: String): String {
        return try {
            TransactionTypeKeys.values().find { it.transactionKey == transactionType }?.emoji ?: ""
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Only a non-empty status is colored: red when exactly the declined value, black otherwise,
     * spanning from the status's first occurrence to the end of the formatted text.
     */
    fun getSpannableForDeclinedStatus(context: Context, date: Date?, status: String?): SpannableString {

        val word = dateStatusFormatted(date, status)

        val amountSpannable = word.toSpannable(false)

        if (status?.any() == true) {
            val span = ForegroundColorSpan(ContextCompat.getColor(context, if (status == TransactionStatus.DECLINED.stringValue) R.color.red_100 else R.color.black_100))
            amountSpannable.setSpan(span, dateStatusFormatted(date, status).indexOf(status, 0), dateStatusFormatted(date, status).lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return amountSpannable
    }
}
