/*
 * Holds one credit application record (applicant identity, contact, housing, income and initial
 * credit terms) and passes it between Android components as a Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. Nested status and address objects are written inline. Nullable numbers and the boolean
 * carry a leading presence flag, and dates travel as Serializable.
 */
package me.greenlight.platform.core.data.credit.application

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.greenlight.platform.core.data.credit.MailingAddress

/**
 * Defaults build an empty instance with zero ids, blank strings and the current time for both
 * dates; only nonTaxableYearlyIncome defaults to null.
 */
data class CreditApplicationResponse(
    val id: Int = 0,
    val userId: Int = 0,
    val latestStatus: LatestStatus = LatestStatus(),
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val mailingAddress: MailingAddress = MailingAddress("", "", "", "", ""),
    val housingStatus: String? = "",
    val monthlyHousingCost: Double? = 0.0,
    val yearlyIncome: Double? = 0.0,
    val nonTaxableYearlyIncome: Boolean? = null,
    val employmentStatus: String? = "",
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val cardProductToken: String? = "",
    val familyUid: String = "",
    val dob: String = "",
    val emailAddress: String = "",
    val initialApr: Double = 0.0,
    val initialCreditLimit: Double = 0.0,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because a reordered or missing read shifts
     * every later value. The non-null assertions hold because the matching fields are non-null
     * types, so their writes are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcelableCreator<LatestStatus>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<MailingAddress>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        // No type header is written for the status, which is why the constructor reads it directly
        // through the LatestStatus creator.
        latestStatus.writeToParcel(parcel, flags)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        mailingAddress.writeToParcel(parcel, flags)
        parcel.writeString(housingStatus)
        // A 1 or 0 flag comes before each nullable value. For example, 1200.0 writes 1 then
        // 1200.0, while null writes only 0, which matches the constructor's check.
        if (monthlyHousingCost != null) {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyHousingCost)
        } else {
            parcel.writeInt(0)
        }
        if (yearlyIncome != null) {
            parcel.writeInt(1)
            parcel.writeDouble(yearlyIncome)
        } else {
            parcel.writeInt(0)
        }
        if (nonTaxableYearlyIncome != null) {
            parcel.writeInt(1)
            // The boolean is stored as a second int: 1 for true and 0 for false.
            parcel.writeInt(if (nonTaxableYearlyIncome) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(employmentStatus)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(cardProductToken)
        parcel.writeString(familyUid)
        parcel.writeString(dob)
        parcel.writeString(emailAddress)
        parcel.writeDouble(initialApr)
        parcel.writeDouble(initialCreditLimit)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditApplicationResponse> {
        override fun createFromParcel(parcel: Parcel): CreditApplicationResponse {
            return CreditApplicationResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreditApplicationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
