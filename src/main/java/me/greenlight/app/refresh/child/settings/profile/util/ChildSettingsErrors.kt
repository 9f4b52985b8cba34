/*
 * Declares nine enum constants naming error cases, ending with NO_ERROR; no behaviour is attached.
 */
package me.greenlight.app.refresh.child.settings.profile.util

enum class ChildSettingsErrors {
    GENERIC_ERROR,
    REQUIRE_PHONE_NUMBER,
    INVALID_NUMBER,
    INVALID_DOB,
    INCORRECT_EMAIL,
    SELECT_DIFF_USERNAME,
    REQUIRE_USERNAME,
    SHORT_USERNAME,
    NO_ERROR
}
