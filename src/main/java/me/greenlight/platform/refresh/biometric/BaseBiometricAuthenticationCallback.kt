/*
 * Turns BiometricPrompt outcomes into values on a Boolean stream and changes to a shared failure
 * tally. A success resets the count and emits true, while both errors and failed attempts
 * increment it and emit false.
 */
package me.greenlight.platform.refresh.biometric

import androidx.biometric.BiometricPrompt
import io.reactivex.subjects.PublishSubject

internal open class BaseBiometricAuthenticationCallback(
    private val biometricResultStream: PublishSubject<Boolean>,
    private val authFailureCount: Count
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // The count is reset before true is emitted, so a subscriber reading it then sees zero.
        authFailureCount.resetCount()
        biometricResultStream.onNext(true)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        authFailureCount.incrementCount()
        biometricResultStream.onNext(false)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        authFailureCount.incrementCount()
        biometricResultStream.onNext(false)
    }
}
