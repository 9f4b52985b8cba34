/*
 * Holds optional handlers for the three biometric prompt outcomes; any of them may be null.
 */
package me.greenlight.app.auth

import androidx.biometric.BiometricPrompt

class BiometricAuthenticationCallback(
        val onAuthenticationSucceeded: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null,
        val onAuthenticationError: ((Int, CharSequence) -> Unit)? = null,
        val onAuthenticationFailed: (() -> Unit)? = null
)
