/*
 * Carries lists of disabled and enabled feature names plus three dates, and lets the object pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * agree on one field order: the disabled list, the enabled list, then the processing, next billing
 * and protection dates. Each list is written as a presence flag, then its size, then its strings.
 */
package me.greenlight.api.next.data.api.v2.reponse

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ConfirmationResponse(val featuresDisabled: ArrayList<String>?,
                                val featuresEnabled: ArrayList<String>?,
                                val planChangeProcessingDate: Date,
                                val nextBillingDate: Date,
                                val mobileProtectionStartDate: Date) : Parcelable {

  /**
   * For example, disabled [a, b] with enabled null writes 1, 2, a, b, 0, then the three dates.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (featuresDisabled != null) {
      parcel.writeInt(1)
      parcel.writeInt(featuresDisabled.size)
      featuresDisabled.forEach { parcel.writeString(it) }
    } else {
      parcel.writeInt(0)
    }
    if (featuresEnabled != null){
      parcel.writeInt(1)
      parcel.writeInt(featuresEnabled.size)
      featuresEnabled.forEach { parcel.writeString(it) }
    } else {
      parcel.writeInt(0)
    }
    // Dates go through Java serialization, so reading must cast each one back to Date in this same
    // order.
    parcel.writeSerializable(planChangeProcessingDate)
    parcel.writeSerializable(nextBillingDate)
    parcel.writeSerializable(mobileProtectionStartDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ConfirmationResponse> {
      override fun createFromParcel(parcel: Parcel) : ConfirmationResponse {
        val  featuresDisabled : ArrayList<String>?
        val  featuresEnabled : ArrayList<String>?
        val hasAtLeastOneNotNullList = parcel.readInt() != 0
        // This first flag only says whether featuresDisabled was non-null; the enabled list has
        // its own flag below.
        if (hasAtLeastOneNotNullList){
          val disabledSize = parcel.readInt()
          featuresDisabled = ArrayList<String>(disabledSize)
          var i = disabledSize
          // Counts down from the stored size and reads one string per pass, asserting each one is
          // non-null.
          while (i != 0){
            featuresDisabled.add(parcel.readString()!!)
            i--
          }
        } else {
          featuresDisabled = null
        }
        if (parcel.readInt() != 0 ){
          val enabledSize = parcel.readInt()
          featuresEnabled = ArrayList<String>(enabledSize)
          var i = enabledSize
          while (i != 0){
            featuresEnabled.add(parcel.readString()!!)
            i--
          }

        } else {
          featuresEnabled = null
        }
        val confirmationDate = parcel.readSerializable() as Date
        val nextBillingDate = parcel.readSerializable() as Date
        val protectionDate = parcel.readSerializable() as Date
        return ConfirmationResponse(featuresDisabled, featuresEnabled,confirmationDate,nextBillingDate,protectionDate)
      }
      override fun newArray(size : Int) : Array<ConfirmationResponse?> = arrayOfNulls(size)
    }
  }

}
