/*
 * Holds a credit application with non-null defaults, writes it into an Android Parcel field by
 * field, and rebuilds it from a Parcel. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so any field added, removed or reordered must be changed in both
 * places. The DTO extension turns a network DTO with nullable fields into this model, filling most
 * gaps with zero, empty text, a blank address or the current time.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.MailingAddress

/**
 * Both dates default to the moment of construction, so a default instance carries the current time
 * rather than a fixed epoch.
 */
@ExcludeFromGeneratedCoverageReport
data class ApplicationResponse(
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
     * Each read consumes the next slot, so order is the whole contract: a null monthlyHousingCost
     * is written as a lone 0, takeIf turns it into null, no double is read, and the next int read
     * is yearlyIncome's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcelableCreator<LatestStatus>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(ApplicationResponse::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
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
        // Written inline without a class name, so the reader must call
        // LatestStatus's creator directly rather than readParcelable.
        latestStatus.writeToParcel(parcel, flags)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        // Unlike latestStatus, this writes the class name first, which is why the constructor
        // reads it with readParcelable and a class loader.
        parcel.writeParcelable(mailingAddress, flags)
        // writeString records null itself, so nullable strings need no separate presence flag.
        parcel.writeString(housingStatus)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        parcel.writeInt(if (monthlyHousingCost == null) 0 else 1)
        monthlyHousingCost?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (yearlyIncome == null) 0 else 1)
        yearlyIncome?.let { parcel.writeDouble(it) }
        // The Boolean becomes two ints: false is written as 1 then 0, true as 1 then 1, null as a
        // single 0.
        parcel.writeInt(if (nonTaxableYearlyIncome == null) 0 else 1)
        nonTaxableYearlyIncome?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(employmentStatus)
        // Dates go through Java serialization; the constructor casts them back to Date.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(cardProductToken)
        parcel.writeString(familyUid)
        parcel.writeString(dob)
        parcel.writeString(emailAddress)
        // These doubles are non-null, so they are written without a presence flag.
        parcel.writeDouble(initialApr)
        parcel.writeDouble(initialCreditLimit)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ApplicationResponse> {
        override fun createFromParcel(parcel: Parcel): ApplicationResponse {
            return ApplicationResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Nullable financial and status fields pass through as null, while non-null fields take zero,
 * empty text, a blank address or the current time.
 */
@ExcludeFromGeneratedCoverageReport
fun ApplicationResponseDTO.toCreditApplicationResponse(): ApplicationResponse =
    ApplicationResponse(
        id = id ?: 0,
        userId = userId ?: 0,
        latestStatus =
            latestStatus?.toLatestStatus() ?: LatestStatus(),
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        phoneNumber = phoneNumber ?: "",
        mailingAddress =
            mailingAddress
                ?: MailingAddress("", "", "", "", ""),
        housingStatus = housingStatus,
        monthlyHousingCost = monthlyHousingCost,
        yearlyIncome = yearlyIncome,
        nonTaxableYearlyIncome = nonTaxableYearlyIncome,
        employmentStatus = employmentStatus,
        createdAt = createdAt ?: Date(),
        updatedAt = updatedAt ?: Date(),
        cardProductToken = cardProductToken,
        familyUid = familyUid ?: "",
        dob = dob ?: "",
        emailAddress = emailAddress ?: "",
        initialApr = initialApr ?: 0.0,
        initialCreditLimit = initialCreditLimit ?: 0.0
    )

/**
 * A missing status id becomes 0 and a missing name an empty name.
 */
@ExcludeFromGeneratedCoverageReport
fun LatestStatusDTO.toLatestStatus(): LatestStatus =
    LatestStatus(
        statusId = this.statusId ?: 0,
        name = this.name ?: ""
    )
