/*
 * Carries one person's credit spend-limit settings and current-month spend balance between Android
 * components by flattening them into a Parcel. writeToParcel and the nested Creator have to use
 * the same field order and encodings, because the reader takes values by position and not by name.
 * The companion exposes that Creator as CREATOR, the static field Android looks up when it
 * recreates the object.
 */
package me.greenlight.credit.ui.familyspending

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class CreditSpendLimitUserData(
    val userId: Int,
    val userName: String,
    val velocityControlToken: String,
    val spendLimitAmount: Int?,
    val spendLimitOn: Boolean,
    val currentMonthSpendBalance: Double
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(velocityControlToken)
        // A present amount is written as a 1 flag followed by the value; an absent one as a single 0.
        val spendAmount = spendLimitAmount?.let { amount ->
            parcel.writeInt(1)
            amount
        } ?: 0

        parcel.writeInt(spendAmount)
        // The Boolean is stored as an int and is read back as true for any nonzero value.
        parcel.writeInt(if (spendLimitOn) {
            1
        } else {
            0
        })

        parcel.writeDouble(currentMonthSpendBalance)
    }

    class Creator : Parcelable.Creator<CreditSpendLimitUserData> {
        /**
         * Reads fields in exactly the write order. The non-null assertions throw if a string slot
         * holds null. A leading 0 for the amount yields null without reading a second int, so the
         * sequence 0 then 1 gives a null amount with spendLimitOn true.
         */
        override fun createFromParcel(parcel: Parcel): CreditSpendLimitUserData {
            return CreditSpendLimitUserData(
                userId = parcel.readInt(),
                userName = parcel.readString()!!,
                velocityControlToken = parcel.readString()!!,
                spendLimitAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                spendLimitOn = parcel.readInt() != 0,
                currentMonthSpendBalance = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CreditSpendLimitUserData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditSpendLimitUserData> = Creator()
    }
}
