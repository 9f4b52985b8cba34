/*
 * Lists the seven identity verification fields: name, birth date and address parts.
 */
package me.greenlight.onboarding.deactivated.identityvalidation

enum class IdentityVerificationFields {
    FIRST_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    STREET_ADDRESS,
    CITY,
    STATE,
    ZIP
}
