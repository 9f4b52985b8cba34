/*
 * Holds one auto-pay preference (id, enabled flag, amount, type, optional threshold) and lets it
 * be passed between Android components as a Parcelable. fromAutoPayResponse builds it from a
 * server response, or from the defaults plus a caller-given type when there is no response.
 * writeToParcel and CREATOR must handle the five fields in the same order and encoding, or reading
 * the parcel back will give wrong values.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.platform.core.data.funding.autofunding.AutoPayResponse

data class AutoPaySettings(
    val autopayPreferenceId: Int = 0,
    val isEnabled: Boolean = false,
    val amount: BigDecimal = AutoFundingDefaults.getLOAD_AMOUNT(),
    val type: String,
    val threshold: BigDecimal? = AutoFundingDefaults.getLOAD_THRESHOLD()
) : Parcelable {

    companion object {
        fun fromAutoPayResponse(
            autoPayResponse: AutoPayResponse?,
            type: String
        ): AutoPaySettings {
            // When a response is present, its own type is used and the type argument is ignored.
            return if (autoPayResponse != null) {
                AutoPaySettings(
                    autoPayResponse.autopayPreferenceId,
                    autoPayResponse.isEnabled,
                    autoPayResponse.amount,
                    autoPayResponse.type,
                    autoPayResponse.threshold,
                )
            } else {
                // With no response, the defaults apply: id 0, disabled, and the
                // AutoFundingDefaults amount and threshold.
                AutoPaySettings(
                    type = type
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AutoPaySettings> =
            object : Parcelable.Creator<AutoPaySettings> {
                override fun createFromParcel(source: Parcel): AutoPaySettings {
                    // The reads follow the exact order of writeToParcel: int id, int flag, amount,
                    // type, threshold.
                    return AutoPaySettings(
                        source.readInt(),
                        source.readInt() != 0,
                        source.readSerializable() as BigDecimal,
                        source.readString()!!,
                        source.readSerializable() as BigDecimal?,
                    )
                }

                override fun newArray(size: Int): Array<AutoPaySettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(autopayPreferenceId)
        // The Boolean is written as 1 or 0, and createFromParcel turns it back with readInt() !=
        // 0.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeSerializable(amount)
        dest.writeString(type)
        dest.writeSerializable(threshold)
    }
}
