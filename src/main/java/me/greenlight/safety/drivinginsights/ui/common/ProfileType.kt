/*
 * Names three profile kinds: family, you, and a family member.
 */
package me.greenlight.safety.drivinginsights.ui.common

enum class ProfileType {
    FAMILY,
    YOU,
    FAMILY_MEMBER
}
