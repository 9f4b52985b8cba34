package me.greenlight.platform.foundation.identity

/**
 * The checks in IdentityExtensions test the implementing interface, not the role property, so the
 * two can disagree.
 */
interface Identity {
    /**
     * The unique resource ID of the user.
     */
    val userResourceId: String

    /**
     * The unique ID for a party. A party is reflects a unique human being. A party can have multiple
     * [userResourceId]s, each userResourceId defines the account that the user uses to authenticate themselves.
     */
    val partyResourceId: String

    val firstName: String
    val lastName: String

    /**
     * The phone number of the user for logging in. This number
     * is the same as the party primary phone number. Furthermore,
     * the user might have multiple phone numbers.
     */
    val phoneNumber: String

    /**
     * The integer value of user ID. This is to use while
     * making network request as the existing eneterprise api
     * terminal points use id as the unique identifier.
     */
    val id: Int

    /**
     * Object containing the role of the user.
     * A user might have multiple roles
     */
    val role: Role

    val firstLegalName: String

    val familyUid: String
}
