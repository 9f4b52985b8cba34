/*
 * Describes the family's current pricing plan, any pending plan with its processing date, and
 * billing dates, and lets that state travel between Android components as a Parcelable. The writer
 * and Creator.createFromParcel share one fixed sequence: the current plan name, then the pending
 * flag and name, then four dates.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import me.greenlight.platform.core.data.FamilyPlanType

data class CurrentFamilyPricingPlanResponse(@SerializedName("current") val currentPricingPlan: FamilyPlanType,
                                            @SerializedName("pending") val pendingPricingPlan: FamilyPlanType?,
                                            val effectiveAt: Date, val pendingPlanChangeProcessingDate: Date?,
                                            val nextBillingDate: Date, val mobileProtectionStartDate: Date?) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plans are written by enum constant name and read back through valueOf, which throws if
        // the name no longer matches a constant of FamilyPlanType.
        parcel.writeString(currentPricingPlan.name)
        // A 1 followed by the name marks a pending plan and a lone 0 marks none, so the reader
        // knows whether to read a string.
        pendingPricingPlan?.let {
            parcel.writeInt(1)
            parcel.writeString(pendingPricingPlan.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(effectiveAt)
        // Nullable dates are written directly, and readSerializable then returns null, which the
        // Date? casts accept.
        parcel.writeSerializable(pendingPlanChangeProcessingDate)
        parcel.writeSerializable(nextBillingDate)
        parcel.writeSerializable(mobileProtectionStartDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurrentFamilyPricingPlanResponse> {
        override fun createFromParcel(parcel: Parcel): CurrentFamilyPricingPlanResponse {
            return CurrentFamilyPricingPlanResponse(
                    currentPricingPlan = FamilyPlanType.valueOf(parcel.readString()!!),
                    pendingPricingPlan = if (parcel.readInt() == 0) null else FamilyPlanType.valueOf(parcel.readString()!!),
                    effectiveAt = parcel.readSerializable() as Date,
                    pendingPlanChangeProcessingDate = parcel.readSerializable() as Date?,
                    nextBillingDate = parcel.readSerializable() as Date,
                    mobileProtectionStartDate = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<CurrentFamilyPricingPlanResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentFamilyPricingPlanResponse> = Creator()
    }
}
