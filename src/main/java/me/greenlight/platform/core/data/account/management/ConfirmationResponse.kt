/*
 * Holds the outcome of a plan-change confirmation, meaning the features it turns on and off and
 * the dates it takes effect, and passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, since a
 * parcel carries no field names.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class ConfirmationResponse(val featuresDisabled: ArrayList<String>?, val featuresEnabled: ArrayList<String>?,
                                val planChangeProcessingDate: Date, val nextBillingDate: Date,
                                val mobileProtectionStartDate: Date) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written so that createStringArrayList on the other side gives back null.
        parcel.writeStringList(featuresDisabled)
        parcel.writeStringList(featuresEnabled)
        parcel.writeSerializable(planChangeProcessingDate)
        parcel.writeSerializable(nextBillingDate)
        parcel.writeSerializable(mobileProtectionStartDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfirmationResponse> {
        override fun createFromParcel(parcel: Parcel): ConfirmationResponse {
            return ConfirmationResponse(
                    featuresDisabled = parcel.createStringArrayList(),
                    featuresEnabled = parcel.createStringArrayList(),
                    planChangeProcessingDate = parcel.readSerializable() as Date,
                    nextBillingDate = parcel.readSerializable() as Date,
                    mobileProtectionStartDate = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<ConfirmationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationResponse> = Creator()
    }
}
