/*
 * Groups string constants that name an authentication type, a property key, and the values
 * recording how biometrics were enabled or disabled.
 */
package me.greenlight.platform.refresh.biometric

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object BiometricProperties {
    const val AUTHENTICATION_TYPE_BIOMETRIC = "Biometric"
    const val BIOMETRIC_KEY_TYPE = "type"
    const val BIOMETRIC_TYPE_PASSWORD = "password"
    const val BIOMETRIC_ENABLED_BY_FINGERPRINT = "fingerprint"
    const val BIOMETRIC_DISABLE_BY_USER = "user"
    const val BIOMETRIC_DISABLE_BY_APP = "app"
}
