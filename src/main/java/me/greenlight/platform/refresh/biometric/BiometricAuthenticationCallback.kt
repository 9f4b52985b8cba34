/*
 * Bundles three optional handlers for biometric success, error and failure, and any handler left
 * null is simply skipped by the wrapper.
 */
package me.greenlight.platform.refresh.biometric

import androidx.biometric.BiometricPrompt

class BiometricAuthenticationCallback(
    val onAuthenticationSucceeded: ((result: BiometricPrompt.AuthenticationResult) -> Unit)? = null,
    val onAuthenticationError: ((errorCode: Int, errString: CharSequence) -> Unit)? = null,
    val onAuthenticationFailed: (() -> Unit)? = null
)
