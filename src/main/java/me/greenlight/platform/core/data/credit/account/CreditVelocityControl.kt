/*
 * Holds a velocity control's spending state and works out how much of the spend limit the balance
 * has used. It also writes itself to a Parcel and reads itself back in one fixed field order.
 */
package me.greenlight.platform.core.data.credit.account

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class CreditVelocityControl(
    val token: String = "",
    val balance: Double = ZERO_DOUBLE,
    val spendLimit: Double = ZERO_DOUBLE,
    val active: Boolean = false,
    val monthName: String = "",
) : Parcelable {
    // Percentage of the spend limit used; capped at 100 unless topToHundredPercent is false.
    fun getSpendPercentage(topToHundredPercent: Boolean = true): Int {
        // A zero limit counts as fully used. Without this check, a zero balance would give NaN and
        // roundToInt would throw.
        if (spendLimit == ZERO_DOUBLE) return HUNDRED_PERCENT

        // For example, balance 45.5 and limit 60 give 75.83, which rounds to 76. Balance 130 and
        // limit 100 give 130, which is returned as 100 unless topToHundredPercent is false.
        val percentage = ((balance * 100) / spendLimit).roundToInt()

        return if (percentage > HUNDRED_PERCENT && topToHundredPercent) HUNDRED_PERCENT else percentage
    }

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, with active stored as 1 or 0. createFromParcel must
     * read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeDouble(balance)
        dest.writeDouble(spendLimit)
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(monthName)
    }

    companion object {
        const val HUNDRED_PERCENT = 100
        const val NINETY_PERCENT = 90
        const val SEVENTY_FIVE_PERCENT = 75
        const val ZERO_DOUBLE = 0.0

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditVelocityControl> {
            // The non-null assertions depend on writeToParcel writing both strings from non-null
            // properties.
            override fun createFromParcel(parcel: Parcel): CreditVelocityControl {
                return CreditVelocityControl(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CreditVelocityControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
