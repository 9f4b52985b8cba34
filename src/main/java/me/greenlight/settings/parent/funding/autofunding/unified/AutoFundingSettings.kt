/*
 * Carries an auto-funding choice, a debit flag plus a preference id, and makes it Parcelable; the
 * companion also holds string keys for funding modes and types.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.os.Parcel
import android.os.Parcelable

data class AutoFundingSettings(
    var isDebit: Boolean = false,
    var autoFundingPreferenceId: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero as true, so
        // both must keep this field order.
        dest.writeInt(if (isDebit) 1 else 0)
        dest.writeInt(autoFundingPreferenceId)
    }

    class Creator : Parcelable.Creator<AutoFundingSettings> {
        override fun createFromParcel(inParcel: Parcel): AutoFundingSettings {
            return AutoFundingSettings(
                inParcel.readInt() != 0,
                inParcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AutoFundingSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val MONTHLY = "autofill"
        const val THRESHOLD = "refill"
        const val TYPE_ACH = "ach"
        const val TYPE_DEBIT = "debit"

        @JvmField
        val CREATOR: Parcelable.Creator<AutoFundingSettings> = Creator()
    }
}
