/*
 * Handles device authentication with AndroidX BiometricPrompt and BiometricManager, and reports
 * prompt results through RxJava subjects that every prompt shares. A single TimeWatcher holds the
 * timeouts by registry key. promptBiometricAuthenticationWithTimeout registers a timeout only
 * after a successful prompt, so expiry checks and completion events follow the last success for
 * that key. One Count instance is handed to every callback built here. A password-required flag is
 * kept in the default shared preferences and, together with biometric enrollment, selects the
 * settings label strings.
 */
package me.greenlight.app.auth

import android.content.Context
import android.view.LayoutInflater
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.util.TimeWatcher
import me.greenlight.app.refresh.util.Timeout
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.refresh.util.model.Count

class DeviceAuthenticationImpl(val context: Context): DeviceAuthentication {

    companion object {
        /**
         * Preferences key for the password-required flag; a key that was never written reads as
         * false.
         */
        private const val KEY_PASS_ENABLED = "key_password_auth_enabled"
    }

    private val biometricManager = BiometricManager.from(context)
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val timeWatcher = TimeWatcher()
    /**
     * The same counter is passed to every base callback and wrapper created here and is returned
     * by authenticationFailureCount; this class never replaces it.
     */
    private val authFailureCount = Count(0)

    /**
     * This legacy stream is fed only by promptFingerprintDialog.
     */
    @Deprecated("use biometricResultStream")
    override val fingerprintEvent = PublishSubject.create<Boolean>()

    /**
     * Shared by every prompt built with the base callback or the wrapper; as a PublishSubject, it
     * gives subscribers only the results emitted after they subscribe.
     */
    override val biometricResultStream = PublishSubject.create<Boolean>()

    @Suppress("DEPRECATION")
    @Deprecated("Use [promptBiometricAuthentication()]")
    override fun promptFingerprintDialog(
            fragment: Fragment,
            layoutInflater: LayoutInflater,
            cancellationSignal: CancellationSignal
    ) {
        // The anonymous callback maps success to true and both errors and single failed attempts
        // to false. A rejected finger therefore emits false while the prompt stays open and a
        // later success can still emit true. The inflater and signal are ignored, and no allowed
        // authenticators are set here.
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        fingerprintEvent.onNext(true)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        fingerprintEvent.onNext(false)
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        fingerprintEvent.onNext(false)
                    }
                })
                .authenticate(BiometricPrompt.PromptInfo.Builder()
                        .setTitle(
                                fragment.getString(R.string.biometrics_title)
                        )
                        .setSubtitle(fragment.getString(R.string.biometrics_subtitle))
                        .setNegativeButtonText(fragment.getString(R.string.bt_cancel))
                        .build())
    }

    /**
     * True only for BIOMETRIC_SUCCESS at weak strength; any other status, including no hardware or
     * nothing enrolled, gives false.
     */
    override fun biometricEnabled(): Boolean = biometricManager
            .canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * True only for the none-enrolled status; a device without biometric hardware reports a
     * different status and so gives false.
     */
    override fun biometricCapableNotEnrolled(): Boolean = biometricManager
            .canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    override fun promptBiometricAuthentication(
            fragment: Fragment,
            callback: BiometricPrompt.AuthenticationCallback
    ) {
        // A negative button text is required because the allowed authenticators exclude device
        // credentials; without it, PromptInfo.Builder.build throws.
        BiometricPrompt(
                fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback)
                .authenticate(BiometricPrompt.PromptInfo.Builder()
                        .setTitle(
                                fragment.getString(R.string.biometrics_title)
                        )
                        .setSubtitle(fragment.getString(R.string.biometrics_subtitle))
                        .setNegativeButtonText(fragment.getString(R.string.bt_cancel))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        .build())
    }

    override fun promptBiometricAuthentication(fragment: Fragment) {
        // Builds a new base callback for each call; all of them share the same result stream and
        // failure counter.
        promptBiometricAuthentication(fragment, BaseBiometricAuthenticationCallback(
                biometricResultStream, authFailureCount
        ))
    }

    override fun promptBiometricAuthenticationWithTimeout(
            fragment: Fragment,
            callback: BiometricAuthenticationCallback,
            timeout: AuthTimeout
    ) {
        // An empty key is rejected before any prompt appears.
        if (timeout.registryKey.isEmpty()) {
            throw IllegalArgumentException("timeoutInfo.registryKey must not be empty")
        }
        // If the existing timeout has not expired and 'keepExistingTimeoutIfNotExpired' is true, skip the prompt.
        if (timeout.keepExistingTimeoutIfNotExpired && !hasAuthenticationExpired(timeout.registryKey)) return
        // The wrapper still feeds the shared stream and counter, then forwards the result to the
        // caller's callback.
        val authenticationCallback = BiometricAuthenticationCallbackWrapper(
                callback, biometricResultStream, authFailureCount
        )
        // Registration runs only on success, so a cancelled or failed prompt leaves the old
        // timeout as it was; for example, an expired key stays expired until a later success.
        authenticationCallback.onAuthenticationSuccess = { registerAuthenticationTimeout(timeout) }
        promptBiometricAuthentication(fragment, authenticationCallback)
    }

    override fun promptBiometricAuthenticationWithTimeout(fragment: Fragment, timeout: AuthTimeout) {
        // A freshly constructed BiometricAuthenticationCallback is supplied; results still reach
        // biometricResultStream through the wrapper.
        promptBiometricAuthenticationWithTimeout(fragment, BiometricAuthenticationCallback(), timeout)
    }

    override fun hasAuthenticationExpired(registryKey: String): Boolean {
        // Delegated fully to TimeWatcher, which decides the result for a key that was never
        // registered.
        return timeWatcher.isTimeoutExpired(registryKey)
    }

    override fun registerAuthenticationTimeout(timeoutInfo: AuthTimeout) {
        timeWatcher.registerTimeout(timeoutInfo)
    }

    override fun authenticationTimeoutCompletionEvents(): Observable<Timeout> {
        return timeWatcher.timeoutCompleteEvents
    }

    override fun authenticationFailureCount(): Count {
        return authFailureCount
    }

    /**
     * Clears only the timeouts; the failure counter, the streams and the password preference are
     * unchanged.
     */
    override fun clear() {
        timeWatcher.clear()
    }

    // region password required for admin

    override fun passwordAuthEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_PASS_ENABLED, false)
    }

    override fun setPasswordAuthEnabled(enabled: Boolean) {
        // apply writes to disk in the background, but passwordAuthEnabled sees the new value at
        // once.
        sharedPreferences.edit()
                .putBoolean(KEY_PASS_ENABLED, enabled)
                .apply()
    }

    override fun getPasswordAuthSettingsLabel(): String {
        // Picks one of four strings. For example, password on with biometrics enrolled gives the
        // enable_refresh string, and password off without biometrics gives password_not_required.
        return context.getString(
                if (passwordAuthEnabled()) {
                    if (biometricEnabled()) R.string.parent_profile_biometrics_required_enable_refresh
                    else R.string.parent_profile_biometrics_password_required
                } else {
                    if (biometricEnabled()) R.string.parent_profile_biometrics_required_refresh
                    else R.string.parent_profile_biometrics_password_not_required
                }
        )
    }

    override fun getSecurityToggleSubtitle(): String {
        // Without enrolled biometrics, this reuses the password-required string that the label
        // also uses.
        return context.getString(
                if (biometricEnabled()) R.string.parent_profile_biometrics_toggle_refresh
                else R.string.parent_profile_biometrics_password_required
        )
    }

    // endregion

}
