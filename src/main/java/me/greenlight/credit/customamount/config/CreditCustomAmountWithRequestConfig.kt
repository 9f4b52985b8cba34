/*
 * Pairs a CreditCustomAmountConfig with the details of a rewards redemption request and writes
 * them to a Parcel as one flat sequence. The base config's fields come first. They are written
 * inline rather than through writeParcelable, so createFromParcel reads them back with
 * CreditCustomAmountConfig.createFromParcel before reading its own fields. Each of the two
 * nullable non-String fields gets an int presence flag ahead of its value.
 */
package me.greenlight.credit.customamount.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType

data class CreditCustomAmountWithRequestConfig(
    val baseConfig: CreditCustomAmountConfig = CreditCustomAmountConfig(),
    val requestType: CreditRewardsRedemptionRequestType? = null,
    val requestLoadingMessage: String? = null,
    @StringRes val requestSuccessMessage: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseConfig.writeToParcel(parcel, flags)
        // A 0 marks a missing request type, and a 1 is followed by the enum constant's name. This
        // way null and a value read back differently without needing a sentinel string.
        if (requestType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(requestType.name)
        }
        parcel.writeString(requestLoadingMessage)
        if (requestSuccessMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requestSuccessMessage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCustomAmountWithRequestConfig> {
        override fun createFromParcel(parcel: Parcel): CreditCustomAmountWithRequestConfig {
            return CreditCustomAmountWithRequestConfig(
                CreditCustomAmountConfig.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, for example when a constant is renamed between writing and
                    // reading.
                    CreditRewardsRedemptionRequestType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<CreditCustomAmountWithRequestConfig?> {
            return arrayOfNulls(size)
        }
    }
}
