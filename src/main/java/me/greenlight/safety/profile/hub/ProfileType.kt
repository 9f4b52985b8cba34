/*
 * Lists the three profile kinds; declaration order fixes each constant's ordinal.
 */
package me.greenlight.safety.profile.hub

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class ProfileType {
    FAMILY,
    YOU,
    FAMILY_MEMBER,
}
