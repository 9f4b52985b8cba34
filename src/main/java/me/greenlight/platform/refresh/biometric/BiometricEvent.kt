/*
 * Lists biometric lifecycle events, and each one carries a human-readable name in its event
 * string.
 */
package me.greenlight.platform.refresh.biometric

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class BiometricEvent(val event: String) {
    BIOMETRICS_ENABLED("Biometrics Enabled"),
    BIOMETRICS_DISABLED("Biometrics Disabled"),
    BIOMETRIC_VERIFICATION_SUCCESS("Biometric Verification Success"),
    BIOMETRICS_SETUP_SCREEN_VIEWED("Biometrics Setup Screen Viewed")
}
