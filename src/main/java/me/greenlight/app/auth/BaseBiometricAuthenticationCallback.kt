/*
 * Turns biometric prompt outcomes into true or false on a shared stream and keeps a count of
 * failures.
 */
package me.greenlight.app.auth

import androidx.biometric.BiometricPrompt

import io.reactivex.subjects.PublishSubject

import me.greenlight.app.refresh.util.model.Count

open class BaseBiometricAuthenticationCallback constructor(
        private val biometricResultStream: PublishSubject<Boolean>,
        private val authFailureCount: Count
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Success clears the failure count before emitting true.
        authFailureCount.resetCount()
        biometricResultStream.onNext(true)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Errors, including the user cancelling the prompt, count as failures just like a rejected
        // match.
        authFailureCount.incrementCount()
        biometricResultStream.onNext(false)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        authFailureCount.incrementCount()
        biometricResultStream.onNext(false)
    }
}
