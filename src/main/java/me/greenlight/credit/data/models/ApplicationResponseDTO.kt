/*
 * Carries a credit application record between Android components by flattening it into a Parcel
 * and rebuilding it. writeToParcel and Creator.createFromParcel must handle the fields in exactly
 * the same order, because a Parcel has no field names, only a sequence of values. Nullable numbers
 * and booleans get a 0/1 presence flag before the value. Strings use the Parcel's own null
 * handling, dates go through Java serialization, and the mailing address is written as a
 * Parcelable. The platform finds the Creator through the static CREATOR field.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.MailingAddress

@ExcludeFromGeneratedCoverageReport
data class ApplicationResponseDTO(
    val id: Int?,
    val userId: Int?,
    val latestStatus: LatestStatusDTO?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val mailingAddress: MailingAddress?,
    val housingStatus: String?,
    val monthlyHousingCost: Double?,
    val yearlyIncome: Double?,
    val nonTaxableYearlyIncome: Boolean?,
    val employmentStatus: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val cardProductToken: String?,
    val familyUid: String?,
    val dob: String?,
    val emailAddress: String?,
    val initialApr: Double?,
    val initialCreditLimit: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationResponseDTO> = Creator()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A nullable number is written as a flag and then the value. For example, id = 42 writes 1
        // then 42, while id = null writes only 0, so the reader must skip reading a value when it
        // sees 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (latestStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader must call LatestStatusDTO's creator
            // directly rather than readParcelable.
            latestStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeParcelable(mailingAddress, flags)
        parcel.writeString(housingStatus)
        if (monthlyHousingCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyHousingCost)
        }
        if (yearlyIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(yearlyIncome)
        }
        if (nonTaxableYearlyIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: true writes 1, 1; false writes 1, 0; null writes only 0.
            parcel.writeInt(if (nonTaxableYearlyIncome) 1 else 0)
        }
        parcel.writeString(employmentStatus)
        // writeSerializable accepts null, so the dates need no separate presence flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(cardProductToken)
        parcel.writeString(familyUid)
        parcel.writeString(dob)
        parcel.writeString(emailAddress)
        if (initialApr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialApr)
        }
        if (initialCreditLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialCreditLimit)
        }
    }

    /**
     * Returning 0 means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicationResponseDTO> {
        override fun createFromParcel(parcel: Parcel): ApplicationResponseDTO {
            // Kotlin evaluates these arguments left to right, so their order is the read order. It
            // must mirror writeToParcel; moving one field on either side misaligns every field
            // after it.
            return ApplicationResponseDTO(
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // This reads the status inline through its creator, matching the way it
                        // was written without a class name.
                        parcelableCreator<LatestStatusDTO>().createFromParcel(
                            parcel
                        )
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ApplicationResponseDTO::class.java.classLoader),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    // Any nonzero stored value is read as true.
                    if (it == 0) null else parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<ApplicationResponseDTO?> {
            // The platform fills in the returned array; every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
