/*
 * Maps data-layer P2P preferences and device contacts into the UI models of this package. The
 * preferences mapper picks one P2PPreference per direction from the response flags. The contact
 * mapper reads email and phone from each contact's meta list by position and picks an image type
 * through getContactImageType.
 */
package me.greenlight.p2p.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

import me.greenlight.contacts.Contact
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesResponse

/**
 * Perform conversion to [PeerToPeerSettingsConfiguration]
 */
internal fun PeerToPeerPreferencesResponse.toPeerToPeerSettingsConfiguration(): PeerToPeerSettingsConfiguration {
    // Flags are tested in the order always, over threshold, never, and the first true one wins. If
    // no flag is set, the result falls back to ALWAYS_ASK. For example, over-threshold and never
    // both set gives ASK_OVER_THRESHOLD.
    val sendingPreference = when {
        isAlwaysRequireApprovalOutgoing -> P2PPreference.ALWAYS_ASK
        isRequireApprovalOverThresholdOutgoing -> P2PPreference.ASK_OVER_THRESHOLD
        isNeverRequireApprovalOutgoing -> P2PPreference.NEVER_ASK
        else -> P2PPreference.ALWAYS_ASK
    }
    val receivingPreference = when {
        isAlwaysRequireApprovalIncoming -> P2PPreference.ALWAYS_ASK
        isRequireApprovalOverThresholdIncoming -> P2PPreference.ASK_OVER_THRESHOLD
        isNeverRequireApprovalIncoming -> P2PPreference.NEVER_ASK
        else -> P2PPreference.ALWAYS_ASK
    }
    return PeerToPeerSettingsConfiguration(
        shouldAllowPayments = shouldAllowPayments,
        sendingPreference = SendingPreference(sendingPreference),
        receivingPreference = ReceivingPreference(receivingPreference))
}

/**
 * Generate initials of the [PeerToPeerContact] based on their first and last name or empty String if cannot be
 * determined
 */
fun SearchContactsListItem.PeerToPeerContact.fullNameInitialsOrEmpty(): String =
    lastName.firstOrNull()?.let { lastInitial -> firstName.firstOrNull()?.let { firstInitial ->
        "$firstInitial$lastInitial".uppercase()
    } } ?: ""

/**
 * Convert list of [Contact]s to [PeerToPeerContact]s; the email is expected first in the meta list, followed by the
 * phone number
 */
internal fun List<Contact>.toPeerToPeerContacts(): List<SearchContactsListItem.PeerToPeerContact> = this.map {
    // Email sits at index 0 when present. Phone sits at 1 when both exist, at 0 when only a phone
    // exists, and at -1 otherwise. For example, a phone-only contact gives email "" and phone from
    // meta[0].
    val emailIndex = if (it.hasEmail) 0 else -1
    val phoneNumberIndex = if (emailIndex == -1 && it.hasPhone) {
        0
    } else {
        if (emailIndex == 0 && it.hasPhone) {
            1
        } else {
            -1
        }
    }
    // An index of -1 means the value is absent, so an empty string is used instead of reading
    // meta.
    val email = if (emailIndex != -1) {
        it.meta[emailIndex].value
    } else ""
    val mobilePhoneNumber = if (phoneNumberIndex != -1) {
        it.meta[phoneNumberIndex].value
    } else ""

    // Null names become empty strings, which getContactImageType treats as missing.
    val firstName = it.firstName ?: ""
    val lastName = it.lastName ?: ""
    SearchContactsListItem.PeerToPeerContact(
        firstName = firstName,
        lastName = lastName,
        email = email,
        mobilePhoneNumber = mobilePhoneNumber,
        contactImageType = getContactImageType(firstName, lastName)
    )
}

/**
 * Names with emoji or digits get a generic person image, full names get initials, anything else a question mark
 */
internal fun getContactImageType(firstName: String, lastName: String):
        SearchContactsListItem.PeerToPeerContactImageType {
    // Both names are joined so that one scan covers emoji and digits in either name.
    val fullName = "$firstName $lastName"
    val pattern: Pattern = Pattern.compile(
        "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
    val findUniChar: Matcher = pattern.matcher(fullName)
    val withEmoji = findUniChar.find()
    // Any digit anywhere in either name also forces the generic image.
    val withMoreSpecialCharacters = """[0-9]""".toRegex().containsMatchIn(fullName)

    // Examples: "Ann" and "Lee" give INITIALS, "Ann" and "" give QUESTION_MARK, and "Ann2" and
    // "Lee" give GENERIC_PERSON.
    return if (withEmoji || withMoreSpecialCharacters) {
        SearchContactsListItem.PeerToPeerContactImageType.GENERIC_PERSON
    } else {
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            SearchContactsListItem.PeerToPeerContactImageType.INITIALS
        } else {
            SearchContactsListItem.PeerToPeerContactImageType.QUESTION_MARK
        }
    }
}
