/*
 * Defines the closed set of states for the web registration screen as one sealed hierarchy based
 * on BaseState, so a `when` over WebRegState can be exhaustive. Singleton objects stand for events
 * with no data, while data classes carry a payload such as a URL, user, time or error.
 */
package me.greenlight.onboarding.webreg

import androidx.annotation.StringRes
import java.math.BigDecimal
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import org.threeten.bp.LocalDateTime

sealed class WebRegState : BaseState() {

    object Noop : WebRegState()

    data class Started(val url: String, val user: User?) : WebRegState()

    /**
     * Grouping the webview error outcomes under one sealed parent lets callers match the group as
     * a whole or each case.
     */
    sealed class HandleWebviewError : WebRegState() {
        object ShowNoInternetScreen : HandleWebviewError()
        data class ReloadWebView(val url: String) : HandleWebviewError()
        data class WriaToExternalBrowser(val url: String) : HandleWebviewError()
    }

    data class RegistrationReAuthV2(val reAuthTime: LocalDateTime) : WebRegState()

    /**
     * Unlike the V2 variant above, this one also carries a URL alongside its time.
     */
    data class RegistrationReAuth(val url: String, val reauthTime: LocalDateTime): WebRegState()
    data class HandleNativePlaidResponse(val jsFunction: String) : WebRegState()
    object OnRegistrationReAuthLimitReached : WebRegState()
    object Navigated : WebRegState()
    object StartNativePlaidFunding: WebRegState()

    data class ErrorMessage(@StringRes val stringRes: Int) : WebRegState()

    data class Error(val throwable: Throwable) : WebRegState()

    data class RegistrationComplete(val user: User,
                                    val accountType: String,
                                    val needsVerification: Boolean,
                                    val initialFundingAmount: BigDecimal?): WebRegState()

    object RegistrationFailed: WebRegState()
    object RequestedCameraPermission: WebRegState()
    object CameraPermissionGranted: WebRegState()
    object CameraPermissionDenied : WebRegState()
    data class SetUserInfo(val user: User): WebRegState()

    data class FeatureToggleResults(val noInternetToggleValue: FeatureToggleResult) : WebRegState()

    /**
     * Currently holds only one case.
     */
    sealed class InternetConnectionMonitor : WebRegState() {
        object OnAvailable: InternetConnectionMonitor()
    }

    sealed class NoInternetConnection : WebRegState() {
        object ContactUs: NoInternetConnection()
    }
}
