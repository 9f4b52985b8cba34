/*
 * Extends the base callback so that the caller's optional handlers from a
 * BiometricAuthenticationCallback run after the result stream and the failure count have been
 * updated.
 */
package me.greenlight.platform.refresh.biometric

import androidx.biometric.BiometricPrompt
import io.reactivex.subjects.PublishSubject

internal class BiometricAuthenticationCallbackWrapper(
    private val biometricAuthenticationCallback: BiometricAuthenticationCallback,
    biometricResultStream: PublishSubject<Boolean>,
    authFailureCount: Count
) : BaseBiometricAuthenticationCallback(biometricResultStream, authFailureCount) {

    /**
     * This one-shot hook runs on the next success, before the caller's success handler.
     */
    var onAuthenticationSuccess: (() -> Unit)? = null

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onAuthenticationSuccess?.invoke()
        biometricAuthenticationCallback.onAuthenticationSucceeded?.invoke(result)
        // It is cleared after use, so a later success does not run it again unless it is
        // reassigned.
        onAuthenticationSuccess = null
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        biometricAuthenticationCallback.onAuthenticationError?.invoke(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        biometricAuthenticationCallback.onAuthenticationFailed?.invoke()
    }
}
