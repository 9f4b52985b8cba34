/*
 * Holds one recurring investment's data, formats it for display and passes it between Android
 * components as a Parcelable. The companion extension builds it from a RecurringInvestment,
 * mapping the frequency with fromString and the status with valueOf. writeToParcel and
 * Creator.createFromParcel must use the same field order. Enum fields travel as their names so
 * that valueOf can rebuild them.
 */
package me.greenlight.domain.invest.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.util.Locale

import me.greenlight.common.extensions.ONE
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.getParsedDateTime
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.invest.RecurringFrequency

/**
 * instrumentType and accountId have no defaults, so every construction must pass them explicitly.
 */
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

    fun isRecurringInvestActive(): Boolean = status == RecurringInvestmentStatus.ACTIVE

    /**
     * Falls back to Int.ONE when startDate cannot be parsed into a date-time.
     */
    fun getDayOfMonth() = startDate.getParsedDateTime()?.dayOfMonth ?: Int.ONE

    fun getAmountPrettyPrint() = investedAmount.formatToUSCurrency()

    fun frequencyPrettyPrint(context: Context):
        String = investFrequency.friendlyString(context)

    /**
     * For example, a parsed weekday of WEDNESDAY becomes "wednesday" and then "Wednesday", while
     * an unparsable startDate gives "". Locale.ROOT keeps the casing independent of the device
     * locale.
     */
    fun getNextExpectedInvestmentDayOfWeek() =
        startDate.getParsedDateTime()?.dayOfWeek?.name?.toLowerCase(
            Locale.ROOT
        )?.replaceFirstChar {
            it.uppercase(
                Locale.ROOT
            )
        } ?: ""

    override fun describeContents(): Int {
        return 0
    }

    // The amount is written as a Serializable BigDecimal
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel, or values land
        // in the wrong fields.
        out.writeString(investName)
        out.writeString(investType)
        out.writeSerializable(investedAmount)
        out.writeString(investFrequency.name)
        out.writeString(investmentId)
        out.writeString(status.name)
        out.writeString(startDate)
        out.writeString(symbol)
        out.writeString(instrumentType.name)
        out.writeString(accountId)
    }

    class Creator : Parcelable.Creator<RecurringInvestmentDetail> {
        /**
         * Reads values in write order; !! throws if a string is null, and valueOf throws if a
         * stored name is not a current constant.
         */
        override fun createFromParcel(parcel: Parcel): RecurringInvestmentDetail =
            RecurringInvestmentDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                RecurringFrequency.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                RecurringInvestmentStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                InvestInstrumentType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RecurringInvestmentDetail?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Status must exactly match a RecurringInvestmentStatus constant name or valueOf throws;
         * expectedNextInvestmentDate becomes startDate, so the date helpers describe the next
         * expected run.
         */
        fun RecurringInvestment.asRecurringInvestmentDetail(): RecurringInvestmentDetail =
            RecurringInvestmentDetail(
                this.name,
                this.title,
                this.amount,
                RecurringFrequency.fromString(this.frequency),
                this.id,
                RecurringInvestmentStatus.valueOf(this.status),
                this.expectedNextInvestmentDate,
                symbol,
                instrumentType,
                accountId
            )


        @JvmField
        val CREATOR: Parcelable.Creator<RecurringInvestmentDetail> = Creator()
    }
}
