/*
 * Holds a recurring investment's new amount, frequency, status and start date, and @Parcelize
 * generates its Parcelable implementation.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class UpdateRecurringInvestmentRequest(
    val id: String,
    val amount: BigDecimal,
    val frequency: String,
    val status: RecurringInvestmentStatus,
    val startDate: String
) : Parcelable
