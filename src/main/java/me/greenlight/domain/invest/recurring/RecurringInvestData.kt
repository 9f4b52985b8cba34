/*
 * Parcelable snapshot of one recurring investment that can be passed through Bundles and Intents.
 * The nullable childRequesterName holds the name the pending-request row shows as its requester.
 */
package me.greenlight.domain.invest.recurring

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.core.data.invest.InvestInstrumentType

@Parcelize
data class RecurringInvestData(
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
    val instrumentType: InvestInstrumentType,
    val childRequesterName: String?
) : Parcelable
