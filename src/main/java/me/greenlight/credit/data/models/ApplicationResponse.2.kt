package me.greenlight.credit.data.models

import java.util.Date
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.MailingAddress

/**
 * Missing required fields fall back to 0, "", empty address parts or the current time; housing,
 * income, employment and card token stay nullable.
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
 * A missing status id becomes 0 and a missing name an empty statusName.
 */
@ExcludeFromGeneratedCoverageReport
fun LatestStatusDTO.toLatestStatus(): LatestStatus =
    LatestStatus(
        statusId = this.statusId ?: 0,
        statusName = this.name ?: ""
    )
