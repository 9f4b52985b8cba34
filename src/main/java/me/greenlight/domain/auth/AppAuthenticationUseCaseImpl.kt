/*
 * Turns each authentication-screen action into a one-item Flowable of AppAuthenticationState. Most
 * actions map straight to a fixed state. A password check compares against the stored credentials.
 * A screen resume consults device authentication and then the SOS feature status. The two logging
 * actions send analytics and answer Noop. Any side effect runs as soon as perform is called,
 * before anything subscribes to the returned Flowable.
 */
package me.greenlight.domain.auth

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatus
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.sos.analytics.SosAnalytics

class AppAuthenticationUseCaseImpl
@Inject
constructor(
    val schedulers: SchedulersProvider,
    val credentialsStorage: CredentialsStorage,
    val analytics: Analytics,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val sosAnalytics: SosAnalytics,
    private val deviceAuthentication: DeviceAuthentication,
    @ApplicationContext val context: Context,
) : AppAuthenticationUseCase {

    // The when has no else branch, so the action type must be sealed and every subclass listed;
    // adding an action fails compilation until it is mapped here.
    override fun perform(action: AppAuthenticationAction): Flowable<out AppAuthenticationState> =
        when (action) {
            is AppAuthenticationAction.Navigated -> navigated(action)
            is AppAuthenticationAction.Noop -> noop(action)
            is AppAuthenticationAction.SignOut -> Flowable.just(AppAuthenticationState.SignOut)
            is AppAuthenticationAction.Fingerprint.Fail -> Flowable.just(AppAuthenticationState.Fingerprint.Fail)
            is AppAuthenticationAction.Fingerprint.Success -> Flowable.just(AppAuthenticationState.Fingerprint.Success)
            is AppAuthenticationAction.CheckPassword -> checkPassword(action)
            is AppAuthenticationAction.PasswordChanged -> Flowable.just(AppAuthenticationState.EnableContinueBtn(action.password.isNotEmpty()))
            is AppAuthenticationAction.SetUpAuthentication.ClickMaybeLater -> Flowable.just(AppAuthenticationState.SetUpAuthentication.MaybeLaterClicked)
            is AppAuthenticationAction.SetUpAuthentication.ClickSetUp -> Flowable.just(AppAuthenticationState.SetUpAuthentication.SetUpClicked)
            is AppAuthenticationAction.LogSetupScreenViewedEvent -> logSetUpScreenViewedEvent()

            is AppAuthenticationAction.LogSosSwipedEvent -> logSosSwipedEvent()
            is AppAuthenticationAction.SosSliderSlided -> Flowable.just(AppAuthenticationState.NavigateToSos)
            is AppAuthenticationAction.ScreenResumed -> checkAppAuthentication()
        }

    // If the device-level check is already verified, resuming counts as a success and skips the
    // password. Otherwise the only change is the SOS slider's visibility.
    private fun checkAppAuthentication(): Flowable<out AppAuthenticationState> {
        return if (deviceAuthentication.isDeviceAuthVerified()) {
            Flowable.just(
                AppAuthenticationState.Authentication.Success,
            )
        } else {
            showOrHideSosAlertSlider()
        }
    }

    private fun showOrHideSosAlertSlider(): Flowable<out AppAuthenticationState> {
        // Only ACTIVATED shows the slider; every other status of the SOS feature gives false and
        // hides it.
        val feature = safetyFeatureStatusReporter.statusOf(SafetyFeature.SOS) == SafetyFeatureStatus.ACTIVATED
        return Flowable.just(AppAuthenticationState.ToggleSosSliderVisibility(feature))
    }

    override fun navigated(action: AppAuthenticationAction.Navigated): Flowable<out AppAuthenticationState> {
        return Flowable.just(AppAuthenticationState.Navigated)
    }

    override fun noop(action: AppAuthenticationAction.Noop): Flowable<out AppAuthenticationState> {
        return Flowable.just(AppAuthenticationState.Noop)
    }

    override fun checkPassword(action: AppAuthenticationAction.CheckPassword): Flowable<out AppAuthenticationState> {
        // The stored credentials are read on every check, so a changed password takes effect
        // without rebuilding this class.
        val password = credentialsStorage.credentials().password
        // The when compares the typed value with the stored one by equality: an exact match gives
        // Success, and any difference, even in letter case, gives Fail.
        return when (action.password) {
            password ->
                Flowable.just(
                    AppAuthenticationState.Authentication.Success,
                )
            else -> Flowable.just(AppAuthenticationState.Authentication.Fail)
        }
    }

    // The event is logged right away when perform runs, not on subscription. It returns Noop
    // because logging produces no new screen state.
    private fun logSetUpScreenViewedEvent(): Flowable<out AppAuthenticationState> {
        analytics.logEvent(BiometricEvent.BIOMETRICS_SETUP_SCREEN_VIEWED.event)
        return Flowable.just<AppAuthenticationState>(AppAuthenticationState.Noop)
    }

    // Records an SOS alert as sent. Navigation to the SOS screen comes separately, from the
    // SosSliderSlided action.
    private fun logSosSwipedEvent(): Flowable<out AppAuthenticationState> {
        sosAnalytics.logAlertSent()
        return Flowable.just<AppAuthenticationState>(AppAuthenticationState.Noop)
    }
}
