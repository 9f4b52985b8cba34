/*
 * Lists the failure cases that the child profile edit models report.
 */
package me.greenlight.settings.child.settings.profile.util

enum class ChildSettingsErrors {
    GENERIC_ERROR,
    REQUIRE_PHONE_NUMBER,
    INVALID_NUMBER,
    INVALID_DOB,
    INCORRECT_EMAIL,
    SELECT_DIFF_USERNAME,
    REQUIRE_USERNAME,
    SHORT_USERNAME,
    /**
     * The edit models use this as their default to mean there is no failure.
     */
    NO_ERROR
}
