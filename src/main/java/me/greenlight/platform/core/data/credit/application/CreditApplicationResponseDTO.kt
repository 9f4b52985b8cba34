package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.core.data.credit.MailingAddress

/**
 * Every field is nullable; toCreditApplicationResponse fills in defaults.
 */
@Parcelize
data class CreditApplicationResponseDTO(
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
) : Parcelable

fun CreditApplicationResponseDTO.toCreditApplicationResponse(): CreditApplicationResponse =
    CreditApplicationResponse(
        id = id ?: 0,
        userId = userId ?: 0,
        latestStatus = latestStatus?.let { LatestStatus(statusId = it.statusId ?: 0, name = it.name ?: "") } ?: LatestStatus(),
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        phoneNumber = phoneNumber ?: "",
        mailingAddress = mailingAddress ?: MailingAddress("", "", "", "", ""),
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
