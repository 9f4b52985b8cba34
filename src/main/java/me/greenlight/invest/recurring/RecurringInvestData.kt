package me.greenlight.invest.recurring

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import java.math.BigDecimal

/**
 * Recurring investment data
 *
 * @property id Recurring investment id
 * @property accountId Account id
 * @property amount Investment amount
 * @property expectedNextInvestmentDate Expected next investment date
 * @property symbol Symbol
 * @property title Title
 * @property status Status
 * @property frequency Frequency
 * @property dayOf Day of
 * @property name Name of the recurring investment
 * @property instrumentType Instrument type
 * @property childRequesterName Name of the requesting child, if any
 */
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
) : Parcelable {

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly. Moving one field on
     * either side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(accountId)
        // BigDecimal is sent as Serializable and cast back on read.
        out.writeSerializable(amount)
        out.writeString(expectedNextInvestmentDate)
        out.writeString(symbol)
        out.writeString(title)
        out.writeString(status)
        out.writeString(frequency)
        out.writeInt(dayOf)
        out.writeString(name)
        // Sent by constant name and restored with valueOf, which throws if the name no longer
        // exists.
        out.writeString(instrumentType.name)
        // This is the only nullable field. It is read back without !!, unlike the others, where a
        // null string throws.
        out.writeString(childRequesterName)
    }

    companion object CREATOR : Parcelable.Creator<RecurringInvestData> {
        override fun createFromParcel(parcel: Parcel): RecurringInvestData {
            return RecurringInvestData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                InvestInstrumentType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecurringInvestData?> {
            return arrayOfNulls(size)
        }
    }
}
