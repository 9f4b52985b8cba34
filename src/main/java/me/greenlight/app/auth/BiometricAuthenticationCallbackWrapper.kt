/*
 * Passes each biometric prompt result to the base callback first, then to the caller's optional
 * handlers in the given BiometricAuthenticationCallback. On success it also runs a one-shot
 * onAuthenticationSuccess hook, which the owner must set before the prompt starts.
 */
package me.greenlight.app.auth

import androidx.biometric.BiometricPrompt
import io.reactivex.subjects.PublishSubject
import me.greenlight.app.refresh.util.model.Count

internal class BiometricAuthenticationCallbackWrapper(
        private val biometricAuthenticationCallback: BiometricAuthenticationCallback,
        biometricResultStream: PublishSubject<Boolean>,
        authFailureCount: Count
) : BaseBiometricAuthenticationCallback(biometricResultStream, authFailureCount) {

    var onAuthenticationSuccess: (() -> Unit)? = null

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        biometricAuthenticationCallback.onAuthenticationSucceeded?.invoke(result)
        onAuthenticationSuccess?.invoke()
        // The hook is cleared after it runs, so a second success on the same wrapper does not
        // repeat it.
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
