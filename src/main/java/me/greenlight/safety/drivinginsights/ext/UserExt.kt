/*
 * Builds gendered pronouns for sentence text and converts the legacy user model into the current
 * one. The pronoun helpers choose among three words by gender. toNewUserObject is the entry point.
 * It passes most fields through, and it hands nested children and approvers back to itself through
 * toUserList. It also sends preferences, card and address to their own converters. Across the
 * converters, a missing boolean becomes false, a missing id becomes 0, a missing card state
 * becomes PENDING and a missing custom card becomes a default CustomCard.
 */
package me.greenlight.safety.drivinginsights.ext

import me.greenlight.common.extensions.dobToStringFormat
import me.greenlight.common.extensions.toDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.card.CustomCard
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.User
import me.greenlight.platform.core.data.user.UserPreferences
import me.greenlight.platform.core.data.user.Address as UserAddress
import me.greenlight.platform.core.data.user.Card as UserCard
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User as LegacyUser
import me.greenlight.platform.core.data.user.legacy.UserPreferences as LegacyUserPreferences

/**
 * Returns the appropriate "him [Gender.MALE] or her [Gender.FEMALE] or them" based
 * on the user's [Gender] in a sentence.
 */
fun User.himHerThem(): String {
    // Any gender value other than MALE or FEMALE falls to the else branch and yields the neutral
    // form.
    return when (gender) {
        Gender.MALE -> "him"
        Gender.FEMALE -> "her"
        else -> "them"
    }
}

@ExcludeFromGeneratedCoverageReport
fun User.hisHerTheir(): String {
    // Returns the possessive form by the same rule, so an unmatched gender gives their.
    return when (gender) {
        Gender.MALE -> "his"
        Gender.FEMALE -> "her"
        else -> "their"
    }
}

@ExcludeFromGeneratedCoverageReport
/**
* Returns the subject pronoun based on the user's gender value.
* @return The subject pronoun (He, She, or They).
*/
fun User.heSheThey(): String {
    // The results are capitalised, so they suit the start of a sentence.
    return when (gender) {
        Gender.MALE -> "He"
        Gender.FEMALE -> "She"
        else -> "They"
    }
}

@ExcludeFromGeneratedCoverageReport
fun LegacyUser.toNewUserObject(): User {
    // hasPassword == true turns a null flag into false. The dob is reformatted to a string and
    // then parsed back, so a null result from the formatting step leaves dob null. Nested lists,
    // preferences, card and address are converted only when present and stay null otherwise.
    return me.greenlight.platform.core.data.user.User(
        id = this.id,
        email = this.email,
        role = this.role,
        username = this.username,
        hasPassword = this.hasPassword == true,
        dob = this.dob.dobToStringFormat()?.toDate(),
        gender = this.gender,
        children = this.children?.toUserList(),
        preferences = this.preferences?.toNewUserPreferenceObject(),
        card = this.card?.toUserCard(),
        address = this.address?.toNewAddress(),
        approvers = this.approvers?.toUserList(),
        hasLoggedIn = this.hasLoggedIn ?: false,
        nextRegisterStep = this.nextRegisterStep,
        legalFirstName = this.legalFirstName,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        ageAtSignup = this.ageAtSignup,
        cardId = this.cardId,
        walletId = this.walletId,
        familyUid = this.familyUid,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        lastRegisterStepDate = this.lastRegisterStepDate,
        preferredName = this.preferredName,
        parentalUnitName = this.parentalUnitName,
    )
}

@ExcludeFromGeneratedCoverageReport
fun List<LegacyUser>.toUserList(): List<User> {
    // Converts each element in order, so the result has the same size and ordering as the legacy
    // list.
    return this.map { it.toNewUserObject() }
}

@ExcludeFromGeneratedCoverageReport
fun LegacyUserPreferences.toNewUserPreferenceObject(): UserPreferences {
    // Every alert flag the legacy object leaves null becomes false. Note that the legacy
    // alertTeenReferralNotification feeds the plural alertTeenReferralNotifications.
    return UserPreferences(
        id = this.id,
        alertOnPurchaseDeclined = this.alertOnPurchaseDeclined ?: false,
        alertOnPurchaseMade = this.alertOnPurchaseMade ?: false,
        alertCardFrozen = this.alertCardFrozen ?: false,
        alertMessageReceived = this.alertMessageReceived ?: false,
        alertParentOnNewRequest = this.alertParentOnNewRequest ?: false,
        alertParentLowWalletBalance = this.alertParentLowWalletBalance ?: false,
        alertParentFundsAvailable = this.alertParentFundsAvailable ?: false,
        alertChildRequestDeclined = this.alertChildRequestDeclined ?: false,
        alertChildRequestApproved = this.alertChildRequestApproved ?: false,
        alertChildAllowanceTransferred = this.alertChildAllowanceTransferred ?: false,
        alertRoundupFeature = this.alertRoundupFeature ?: false,
        alertChildChoreReminder = this.alertChildChoreReminder ?: false,
        alertTeenReferralNotifications = this.alertTeenReferralNotification ?: false,
        referralTeenAppEnabled = this.referralTeenAppEnabled ?: false,
        userId = this.userId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
    )
}

@ExcludeFromGeneratedCoverageReport
fun Card.toUserCard(): UserCard {
    // A missing id becomes 0, a missing state becomes PENDING and a missing custom card becomes an
    // empty CustomCard(). Balances, dates and earnings pass through as they are.
    return UserCard(
        id = this.id ?: 0,
        type = type,
        state = this.state ?: State.PENDING,
        balance = this.balance,
        savings = this.savings,
        giving = this.giving,
        cardNumber = this.cardNumber,
        isPendingFundsRecovery = this.isPendingFundsRecovery ?: false,
        hasSetDebitPin = this.hasSetDebitPin ?: false,
        shippedDate = this.shippedDate,
        activatedDate = this.activatedDate,
        stateChangedDate = this.stateChangedDate,
        deactivatedDate = this.deactivatedDate,
        activatedBy = this.activatedBy,
        earningAmount = this.earningAmount,
        earningFrequency = this.earningFrequency,
        deactivatedBy = this.deactivatedBy,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        customCardState = this.customCard ?: CustomCard(),
    )
}

@ExcludeFromGeneratedCoverageReport
fun Address.toNewAddress(): UserAddress {
    // Only the id gets a default, 0. Every text and timestamp field is copied as it is, including
    // nulls.
    return UserAddress(
        id = this.id ?: 0,
        city = this.city,
        state = this.state,
        neighborhood = this.neighborhood,
        county = this.county,
        country = this.country,
        streetAddress = this.streetAddress,
        streetAddress2 = this.streetAddress2,
        postalCode = this.postalCode,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
    )
}
