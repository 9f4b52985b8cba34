package me.greenlight.app.auth

import android.view.LayoutInflater
import androidx.biometric.BiometricPrompt
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.greenlight.app.refresh.util.Timeout
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.refresh.util.model.Count

/**
 * Device biometric checks and prompts, the app's auth timeouts, and the admin password setting.
 */
interface DeviceAuthentication {

    /**
     * Returns `true` if device has biometric capability but no credentials are enrolled.
     * `false` indicates device has no biometric capability or credentials _are_ enrolled.
     */
    fun biometricCapableNotEnrolled(): Boolean

    /**
     * Returns `true` if biometric credentials are enrolled on the current device, `false` otherwise.<br/>
     * If device supports BOTH biometric and device credentials, biometric will be evaluated.
     * <br/><br/>
     * If only device credentials are enrolled and not biometric credentials, `false` will be returned.
     */
    fun biometricEnabled(): Boolean

    /**
     * Invokes the Biometric authentication prompt. The [androidx.biometric.BiometricPrompt.AuthenticationCallback] is notified of the
     * result of the user's interaction.
     *
     * @param fragment Fragment from which this method has been called.
     * @param callback Callback notified about success/failure of authentication attempt.
     */
    fun promptBiometricAuthentication(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback)

    /**
     * Invokes the Biometric authentication prompt. The [androidx.biometric.BiometricPrompt.AuthenticationCallback] is notified of the
     * result of the user's interaction.
     * <br/><br/>
     * The default [BaseBiometricAuthenticationCallback] implementation will be used, and result added to [biometricResultStream].
     *
     * @param fragment Fragment from which this method has been called.
     */
    fun promptBiometricAuthentication(fragment: Fragment)

    /**
     * Invokes the Biometric authentication prompt. The [androidx.biometric.BiometricPrompt.AuthenticationCallback] is notified of the
     * result of the user's interaction.<br/><br/>
     * - If fingerprint authentication is successful, the app's lock timer will be set to [timeout]<br/>
     * - If authentication fails, no action will be taken.
     * <br/><br/>
     * Additionally, the given [callback] will also be notified of this success/failure.
     * The app's Auth timer will be reset regardless of the implementation of [callback].
     *
     * [BiometricPrompt.AuthenticationCallback.onAuthenticationError] will be called for error scenarios, such as a user pressing "Cancel".
     *
     * @param fragment Fragment from which this method has been called.
     * @param callback Callback notified about success/failure of authentication attempt.
     * @param timeout Information related to the app's lock timeout in case of successful auth.
     */
    fun promptBiometricAuthenticationWithTimeout(
            fragment: Fragment,
            callback: BiometricAuthenticationCallback,
            timeout: AuthTimeout
    )

    /**
     * Invokes the Biometric authentication prompt. The [androidx.biometric.BiometricPrompt.AuthenticationCallback] is notified of the
     * result of the user's interaction.<br/><br/>
     * - If fingerprint authentication is successful, the app's lock timer will be set to [timeout]<br/>
     * - If authentication fails, no action will be taken.
     * <br/><br/>
     * The default [BiometricAuthenticationCallback] implementation will be used, and result added to [biometricResultStream].
     *
     * [BiometricPrompt.AuthenticationCallback.onAuthenticationError] will be called for error scenarios, such as a user pressing "Cancel".
     *
     * @param fragment Fragment from which this method has been called.
     * @param timeout Information related to the app's lock timeout in case of successful auth.
     */
    fun promptBiometricAuthenticationWithTimeout(
            fragment: Fragment,
            timeout: AuthTimeout
    )

    /**
     * Returns `true` if the timeout registered under [registryKey] has expired.
     */
    fun hasAuthenticationExpired(registryKey: String): Boolean

    /**
     * Registers a registryKey [timeoutInfo], that when expired will be observable via [authenticationTimeoutCompletionEvents].
     */
    fun registerAuthenticationTimeout(timeoutInfo: AuthTimeout)

    /**
     * Completion events for Timeouts that have expired are emitted from this [Observable].
     */
    fun authenticationTimeoutCompletionEvents(): Observable<Timeout>

    /**
     * Returns the authentication failure count passed to the biometric callbacks.
     */
    fun authenticationFailureCount(): Count

    /**
     * Results from the default callbacks. Being a PublishSubject, it replays nothing, so
     * subscribers only see results emitted after they subscribe.
     */
    val biometricResultStream: PublishSubject<Boolean>

    /**
     * Kept for older callers of promptFingerprintDialog; code reading biometric results should use
     * biometricResultStream instead.
     */
    @Deprecated("use biometricResultStream")
    val fingerprintEvent: PublishSubject<Boolean>

    /**
     * Shows the biometric prompt and emits the result to [fingerprintEvent].
     *
     * @param fragment Fragment from which this method has been called.
     * @param layoutInflater Not used.
     * @param cancellationSignal Not used.
     */
    @Deprecated("Use promptBiometricAuthentication()")
    fun promptFingerprintDialog(
            fragment: Fragment,
            layoutInflater: LayoutInflater,
            cancellationSignal: CancellationSignal
    )

    /**
     * Clear all [Timeout]s.
     */
    fun clear()

    /**
     * Whether a password is required for admin actions; defaults to false when never set.
     */
    fun passwordAuthEnabled(): Boolean

    /**
     * Persists the admin password requirement read back by passwordAuthEnabled().
     */
    fun setPasswordAuthEnabled(enabled: Boolean)

    /**
     * The label depends on both the password setting and biometric enrolment, so it can change
     * without the setting changing.
     */
    fun getPasswordAuthSettingsLabel(): String

    /**
     * Differs only by whether biometric credentials are enrolled.
     */
    fun getSecurityToggleSubtitle(): String
}
