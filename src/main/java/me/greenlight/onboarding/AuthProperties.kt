/*
 * Holds string values for authentication event properties: a credentials label, a track label, and
 * identity stack v1 and v2 names.
 */
package me.greenlight.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object AuthProperties {
    const val LOGIN_SUCCESS_CREDENTIALS = "credentials"
    const val LOGIN_TRACK = "track"
    const val AUTH_STACK_V1 = "identity-v1"
    const val AUTH_STACK_V2 = "identity-v2"
}
