/*
 * Decides how the user must authenticate before card details or Google Pay are shown, and
 * publishes the outcome of each attempt. A caller first passes a target to getAuthenticationState,
 * which stores it in shared mutable state and returns a one-item Single. On the first call per
 * instance the Single may suggest biometric enrollment; later calls check the shared
 * "DIGITAL_CARD_AUTH" timeout. Results from verifyPassword and from the biometric stream are
 * merged into authenticationResults, each tagged with the last stored target. A pass starts a new
 * five-minute timeout only if the previous one has already expired.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationSource.BIOMETRICS
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationSource.PASSWORD
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationTarget.DIGITAL_CARD
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationTarget.GOOGLE_PAY
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.Timeout
import me.greenlight.platform.refresh.biometric.DeviceAuthentication

class CardManagementHubAuthenticator @Inject constructor(
    private val deviceAuthentication: DeviceAuthentication,
    private val settings: Settings,
    private val credentialsStorage: CredentialsStorage
) {


    /**
     * Set to true by the first getAuthenticationState call. Because it is a public var, callers
     * can set it back to false to run the enrollment check again.
     */
    var hasCheckedSuggestBiometricsEnrollment = false
    /**
     * Only getAuthenticationState changes this value, so password and biometric results carry
     * whichever target was requested most recently.
     */
    private var currentAuthenticationTarget = AuthenticationTarget.DIGITAL_CARD

    /**
     * A PublishSubject does not replay. A password result reaches only subscribers that are
     * already attached when verifyPassword runs.
     */
    private val passwordAuthenticationResults = PublishSubject.create<AuthenticationResult>()
    /**
     * Read from deviceAuthentication once, on first use. Later changes to the biometric setting
     * are not seen by this instance.
     */
    private val isBiometricsEnabled by lazy {
        deviceAuthentication.biometricEnabled()
    }

    fun isFirstTimeDigitalCardAuthentication() = settings.isFirstCardAuthentication()

    fun setIsFirstTimeDigitalCardAuthentication(isFirst: Boolean) = settings.setIsFirstCardAuthentication(isFirst)

    val authenticationTimeoutEvents: Observable<Timeout>
        get() {
            // An upstream error ends this stream quietly as empty, so subscribers never receive
            // the error.
            return deviceAuthentication.authenticationTimeoutCompletionEvents()
                .filter { it.registryKey == "DIGITAL_CARD_AUTH" }
                .onErrorResumeNext(Observable.empty())
        }

    /**
     * Each read of this property builds a new merged Observable.
     */
    val authenticationResults: Observable<AuthenticationResult>
        get() = Observable.merge(passwordAuthenticationResults, biometricsAuthenticationResults())

    private fun biometricsAuthenticationResults() =
        deviceAuthentication.biometricResultStream.map { hasBiometricsPassed ->
            if (hasBiometricsPassed) registerAuthenticationTimeout()
            AuthenticationResult(hasBiometricsPassed, currentAuthenticationTarget, BIOMETRICS)
        }

    fun getAuthenticationState(target: AuthenticationTarget) = target.also {
        currentAuthenticationTarget = it
    }.run {
        // The enrollment check runs only while the flag is false. Every later call goes straight
        // to the expiry check.
        when (hasCheckedSuggestBiometricsEnrollment) {
            true -> checkAuthenticationState()
            false -> performOneTimeBiometricsEnrollmentCheck()
        }
    }

    fun verifyPassword(input: String) {
        // Compares the input with the stored password as plain strings. An empty input passes only
        // if the stored password is also empty.
        val areEqual = credentialsStorage.credentials().password == input
        areEqual
            .also { if (it) registerAuthenticationTimeout() }
            .let { AuthenticationResult(it, currentAuthenticationTarget, PASSWORD) }
            .also { passwordAuthenticationResults.onNext(it) }
    }

    private fun registerAuthenticationTimeout() {
        // A new timeout is registered only when the old one has expired. A success inside an
        // active window therefore does not extend that window.
        if (deviceAuthentication.hasAuthenticationExpired("DIGITAL_CARD_AUTH")) {
            deviceAuthentication.authenticationFailureCount().resetCount()
            deviceAuthentication.registerAuthenticationTimeout(DIGITAL_CARD_AUTH_TIMEOUT)
        }
    }

    // Both checks are always evaluated before combining
    private fun performOneTimeBiometricsEnrollmentCheck() =
        (!settings.hasSeenBiometricEnableNoticeForDigitalCard() and deviceAuthentication.biometricCapableNotEnrolled()).run {
            // The flag is set before branching, so either outcome counts as the one-time check.
            // For example, if the notice is unseen and the device can use biometrics but has none
            // enrolled, the result is SuggestEnrollment and the notice is marked seen, so later
            // calls never suggest it again.
            hasCheckedSuggestBiometricsEnrollment = true
            if (this) {
                settings.setHasSeenBiometricEnableNoticeForDigitalCard(true)
                Single.just<AuthenticationState>(AuthenticationState.SuggestEnrollment)
            } else checkAuthenticationState()
        }

    /**
     * Example: expired, biometrics enabled and a failure count of 2 gives
     * AuthenticateWithBiometrics. The same case with a count of 3 gives AuthenticateWithPassword.
     * A timeout that has not expired gives AuthenticationUnexpired, whatever the other values are.
     */
    private fun checkAuthenticationState() = Single.just<AuthenticationState>(
        if (hasAuthenticationExpired()) {
            if (shouldAuthenticateWithBiometrics()) {
                AuthenticationState.AuthenticateWithBiometrics
            } else {
                AuthenticationState.AuthenticateWithPassword
            }
        } else {
            AuthenticationState.AuthenticationUnexpired
        }
    )

    private fun hasAuthenticationExpired() =
        deviceAuthentication.hasAuthenticationExpired("DIGITAL_CARD_AUTH")

    private fun shouldAuthenticateWithBiometrics() =
        isBiometricsEnabled && deviceAuthentication.authenticationFailureCount().value < 3

    data class AuthenticationResult(
        val hasPassedAuthentication: Boolean,
        val target: AuthenticationTarget,
        val source: AuthenticationSource
    ) {
        /**
         * Each check requires both a pass and the matching target or source. A failed result
         * therefore answers false to the first three checks.
         */
        fun hasAuthenticatedForGooglePay() = hasPassedAuthentication && target == GOOGLE_PAY
        fun hasAuthenticatedForDigitalCard() = hasPassedAuthentication && target == DIGITAL_CARD
        fun hasAuthenticatedWithPassword() = hasPassedAuthentication && source == PASSWORD
        fun hasFailedPasswordAuthentication() = !hasPassedAuthentication && source == PASSWORD
    }

    sealed class AuthenticationState {
        object SuggestEnrollment : AuthenticationState()
        object AuthenticationUnexpired : AuthenticationState()
        object AuthenticateWithPassword : AuthenticationState()
        object AuthenticateWithBiometrics : AuthenticationState()
    }

    enum class AuthenticationTarget {
        DIGITAL_CARD,
        GOOGLE_PAY
    }

    enum class AuthenticationSource {
        PASSWORD,
        BIOMETRICS
    }

    companion object {
        /**
         * The key matches the string used by the expiry checks and by the filter in
         * authenticationTimeoutEvents.
         */
        val DIGITAL_CARD_AUTH_TIMEOUT = AuthTimeout(
            "DIGITAL_CARD_AUTH",
            5,
            TimeUnit.MINUTES,
            emitTimeoutCompletionEvents = true
        )
    }
}
