/*
 * Defines every action the web registration flow can dispatch, as one sealed hierarchy built on
 * BaseAction. Singleton objects mark events that carry no data. Data classes carry what each event
 * needs, such as the app version, an optional pre-registered user, a feature-toggle result or raw
 * JSON. Nested sealed classes group the native Plaid results, the no-internet screen and
 * connectivity events.
 */
package me.greenlight.onboarding.webreg

import android.content.ActivityNotFoundException
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import org.threeten.bp.LocalDateTime

/**
 * Being sealed, a `when` over WebRegAction can be checked for exhaustiveness, so adding a subclass
 * forces every such match to handle it.
 */
sealed class WebRegAction : BaseAction() {
    object Noop : WebRegAction()
    object FetchFeatureToggles : WebRegAction()

    data class Start(
        val preRegisteredUser: User?,
        val appVersion: String
    ) : WebRegAction()

    object Navigated : WebRegAction()

    /**
     * Any of the URL, description and code may be null, so consumers must not assume the WebView
     * reported all three.
     */
    data class HandleWebviewError(
        val webViewRetryCount: Int,
        val url: String?,
        val errorDescription: String?,
        val errorCode: Int?,
        val appVersion: String,
        val preRegisteredUser: User?,
        val noInternetToggleValue: FeatureToggleResult
    ) : WebRegAction()

    data class LinkToExternalBrowser(
        val errorDescription: String?,
        val appVersion: String,
        val preRegisteredUser: User?
    ) : WebRegAction()

    data class ActivityNotFound(val url: String, val e: ActivityNotFoundException) : WebRegAction()

    object OpenNativePlaidFunding : WebRegAction()

    data class SetUserInfo(val jsonUserInfo: String) : WebRegAction()

    object RequestCameraPermission : WebRegAction()
    object CameraPermissionGranted : WebRegAction()
    object CameraPermissionDenied : WebRegAction()
    data class RegistrationComplete(val json: String) : WebRegAction()
    data class RegistrationFailed(val error: String) : WebRegAction()
    /**
     * The default for now is evaluated each time the action is built, so it records creation time
     * unless a fixed value is passed in.
     */
    data class RegistrationReAuth(
        val preRegisteredUser: User?,
        val appVersion: String,
        val reauthTime: LocalDateTime?,
        val now: LocalDateTime = LocalDateTime.now()
    ) : WebRegAction()
    object RegistrationReAuthLimitReached : WebRegAction()
    object OnPause : WebRegAction()

    /**
     * Nested subclasses are still WebRegAction values, so they travel the same path yet can be
     * matched as one group.
     */
    sealed class NativePlaidAction : WebRegAction() {
        object PlaidSuccess : NativePlaidAction()
        object PlaidExit : NativePlaidAction()
        data class PlaidError(val error: Throwable) : NativePlaidAction()
        object PlaidSwitchToManualAch : NativePlaidAction()
    }

    sealed class NoInternetConnection : WebRegAction() {
        object ContactUs : NoInternetConnection()
    }

    sealed class InternetConnectionMonitor : WebRegAction() {
        object OnAvailable : InternetConnectionMonitor()

        data class OnLost(val noInternetToggleValue: FeatureToggleResult) : InternetConnectionMonitor()
    }
}
