/*
 * Describes one scheduled recurring investment into an instrument; @Parcelize generates the
 * Parcelable code, and status and frequency stay as raw strings.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringInvestment(
    val id: String,
    val accountId: String,
    val amount: BigDecimal,
    val expectedNextInvestmentDate: String,
    val symbol: String,
    val title: String,
    val status: String,
    val frequency: String,
    val dayOf: Int,
    val name: String,
    val instrumentType: InvestInstrumentType
) : Parcelable
