/*
 * Lists the two button taps the location info sheet reports.
 */
package me.greenlight.safety.profile.ui

enum class FamilyMemberLocationInfoResult {
    CALL_CLICKED,
    MESSAGE_CLICKED
}
