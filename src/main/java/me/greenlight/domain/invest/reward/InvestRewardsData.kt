package me.greenlight.domain.invest.reward

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Data object to be passed to next fragments after user clicks on the invest reward screen,
 * to access the next fragments, for instance, Terms And Conditions screen
 */
@ExcludeFromGeneratedCoverageReport
data class InvestRewardsData(
    val promotionId: String,
    val rewardAmount: String
    ) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order createFromParcel reads them. Reordering either side swaps
     * the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(promotionId)
            writeString(rewardAmount)
        }
    }

    class Creator : Parcelable.Creator<InvestRewardsData> {
        /**
         * The assertions hold because both properties are non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): InvestRewardsData {
            return InvestRewardsData(
                promotionId = parcel.readString()!!,
                rewardAmount = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvestRewardsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestRewardsData> = Creator()
    }
}
