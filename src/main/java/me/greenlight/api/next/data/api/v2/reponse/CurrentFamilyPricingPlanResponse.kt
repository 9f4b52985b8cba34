/*
 * Holds the current and pending pricing plan names with their related dates. Gson can fill it from
 * JSON, and it can pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel use the same fixed order: two strings, then four serialized dates.
 */
package me.greenlight.api.next.data.api.v2.reponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson fills currentPricingPlan and pendingPricingPlan from the JSON keys current and pending.
 */
data class CurrentFamilyPricingPlanResponse(@SerializedName("current") val currentPricingPlan: String,
                                            @SerializedName("pending") val pendingPricingPlan : String?,
                                            val effectiveAt : Date,
                                            val pendingPlanChangeProcessingDate: Date,
                                            val nextBillingDate : Date,
                                            val mobileProtectionStartDate: Date?) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(currentPricingPlan)
    parcel.writeString(pendingPricingPlan)
    parcel.writeSerializable(effectiveAt)
    parcel.writeSerializable(pendingPlanChangeProcessingDate)
    parcel.writeSerializable(nextBillingDate)
    parcel.writeSerializable(mobileProtectionStartDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<CurrentFamilyPricingPlanResponse> {
      // Only currentPricingPlan is asserted non-null. A null pending plan or protection date reads
      // back as null, while a null in any of the other three dates would fail the non-null Date
      // cast.
      override fun createFromParcel(parcel: Parcel): CurrentFamilyPricingPlanResponse {
        val  currentPricingPlan= parcel.readString()!!
        val pendingFamilyPricingPlan = parcel.readString()
        val effectiveDate = parcel.readSerializable() as Date
        val processinDate = parcel.readSerializable() as Date
        val nextBillingDate = parcel.readSerializable() as Date
        val protectionDate = parcel.readSerializable() as Date?
        return CurrentFamilyPricingPlanResponse(currentPricingPlan, pendingFamilyPricingPlan,effectiveDate,processinDate,nextBillingDate,protectionDate)
      }
      override fun newArray(size : Int) : Array<CurrentFamilyPricingPlanResponse?> = arrayOfNulls(size)
    }
  }

}
