/*
 * Holds one investable instrument and lets it be passed between Android components as a Parcel.
 * writeToParcel and createFromParcel must stay in lockstep. Fields are written and read in one
 * fixed order with no tags, so adding or reordering a field on only one side misaligns every later
 * read.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "this is a data class with no logic")
data class InvestInstrument(
    val title: String,
    val description: String,
    val logoUrl: String,
    val symbol: String,
    val instrumentType: InvestInstrumentType,
    val riskLevel: String?,
    val localImage: Int = 0,
    val isRecommended: Boolean = false,
    val instrumentRecommendation: InvestInstrumentRecommendationType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logoUrl)
        parcel.writeString(symbol)
        // The enum is stored by constant name, and valueOf on read throws IllegalArgumentException
        // if that name no longer exists.
        parcel.writeString(instrumentType.name)
        parcel.writeString(riskLevel)
        parcel.writeInt(localImage)
        parcel.writeInt(if (isRecommended) 1 else 0)
        // A 0/1 presence flag tells the reader whether a name string follows. For null, only 0 is
        // written.
        if (instrumentRecommendation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(instrumentRecommendation.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestInstrument> {
        /**
         * The non-null assertions throw if a required string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): InvestInstrument {
            return InvestInstrument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                InvestInstrumentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else InvestInstrumentRecommendationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InvestInstrument?> {
            return arrayOfNulls(size)
        }
    }
}
