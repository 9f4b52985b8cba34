/*
 * Declares the contract for device-level authentication. It covers biometric prompts with or
 * without a timeout, a stream of Boolean results, a shared failure count, flags for whether the
 * prompt is showing or verified, and password-auth settings.
 */
package me.greenlight.platform.refresh.biometric

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.Timeout

interface DeviceAuthentication {

    var phoneNumber: String

    /**
     * When fed by BaseBiometricAuthenticationCallback, this stream emits true on success and false
     * on each error or failed attempt.
     */
    val biometricResultStream: PublishSubject<Boolean>

    fun authenticationTimeoutCompletionEvents(): Observable<Timeout>
    /**
     * A Count handed to the base callback is shared with it, so the callback resets and increments
     * the same tally.
     */
    fun authenticationFailureCount(): Count

    fun biometricEnabled(): Boolean
    fun biometricCapableNotEnrolled(): Boolean
    fun promptBiometricAuthentication(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback)
    fun promptBiometricAuthentication(fragment: Fragment)
    fun promptBiometricAuthenticationWithTimeout(fragment: Fragment, timeout: AuthTimeout)
    /**
     * This overload takes plain caller lambdas instead of a BiometricPrompt callback.
     */
    fun promptBiometricAuthenticationWithTimeout(
        fragment: Fragment,
        callback: BiometricAuthenticationCallback,
        timeout: AuthTimeout
    )

    fun shouldShowAuthPrompt(): Boolean
    fun isDeviceSecureWithScreenLock(): Boolean
    fun isDeviceAuthVerified(): Boolean
    fun hasAuthenticationExpired(registryKey: String): Boolean
    fun registerAuthenticationTimeout(timeoutInfo: AuthTimeout)
    /**
     * Both flags are nullable.
     */
    fun setDeviceAuthStatus(isAuthShowing: Boolean?, hasBeenVerified: Boolean?)
    fun clear()
    fun passwordAuthEnabled(): Boolean
    fun setPasswordAuthEnabled(enabled: Boolean)

    fun getSecurityToggleSubtitle(): String
    fun getPasswordAuthSettingsLabel(): String
}
