/*
 * Turns each registration screen action into a stream of states for the screen that hosts the
 * registration web page. perform sends every action to one handler; most handlers log an analytics
 * event, do any side effect at call time and emit a single ready-made state, while registration
 * completion and user-info setup fetch the current user and turn failures into an Error state. The
 * URL builder and authorization strategy supply the page URL, token resolution and V1 or V2 reauth
 * handling. Credentials storage is written when user info arrives and cleared, with the token
 * vault, when the reauth limit is hit.
 */
package me.greenlight.onboarding.webreg

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.SyncRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.logFSUserBucketedEventFor
import org.json.JSONObject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebRegUseCaseImpl @Inject constructor(
    private val analytics: Analytics,
    private val registrationHandler: RegistrationHandler,
    private val schedulers: SchedulersProvider,
    private val userRepository: UserRepository,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    internal val settings: Settings,
    private val authRepository: AuthRepository,
    private val syncRepository: SyncRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val wriaUrlBuilder: WebRegUrlBuilder,
    private val authorizationStrategy: WebRegAuthorizationStrategy
) : WebRegUseCase {
    /**
     * Read once at construction; wriaUrl is always this same value.
     */
    override val wriaUrl: LiveData<String> = authorizationStrategy.wriaUrl

    /**
     * Side effects such as analytics logging, credential writes and strategy calls run when
     * perform is called, not when the returned Flowable is subscribed; actions with no work simply
     * echo the matching state through Flowable.just.
     */
    override fun perform(action: WebRegAction): Flowable<out WebRegState> = when (action) {
        is WebRegAction.Navigated -> Flowable.just(WebRegState.Navigated)
        is WebRegAction.Noop -> Flowable.just(WebRegState.Noop)
        is WebRegAction.Start -> start(action)
        is WebRegAction.OnPause -> onPause()
        is WebRegAction.FetchFeatureToggles -> fetchFeatureToggles()
        is WebRegAction.RegistrationComplete -> registrationComplete(action)
        is WebRegAction.SetUserInfo -> setUserInfo(action)
        is WebRegAction.RegistrationFailed -> onRegistrationFailed(action)
        is WebRegAction.RegistrationReAuth -> onRegistrationReAuth(action)
        is WebRegAction.ActivityNotFound -> onActivityNotFound(action)
        is WebRegAction.HandleWebviewError -> handleWebviewError(action)
        is WebRegAction.OpenNativePlaidFunding -> handleNativePlaidSdkLink()
        is WebRegAction.LinkToExternalBrowser -> linkToExternalBrowser(action.errorDescription, action.preRegisteredUser, action.appVersion)
        is WebRegAction.NativePlaidAction.PlaidSuccess -> handleNativePlaidSuccess()
        is WebRegAction.NativePlaidAction.PlaidSwitchToManualAch -> handlePlaidSwitchToManualAch()
        is WebRegAction.NativePlaidAction.PlaidError -> handleNativePlaidError()
        is WebRegAction.NativePlaidAction.PlaidExit -> handleNativePlaidExit()
        is WebRegAction.RegistrationReAuthLimitReached -> onRegistrationReauthLimitReached()
        is WebRegAction.InternetConnectionMonitor.OnAvailable -> Flowable.just(WebRegState.InternetConnectionMonitor.OnAvailable)
        is WebRegAction.InternetConnectionMonitor.OnLost -> handleLostConnection(action)
        is WebRegAction.NoInternetConnection.ContactUs -> {
            // Logged eagerly with the device dialer as the redirect target, then the ContactUs
            // state is emitted.
            logRedirectEvent("Clicked on customer service link from connection error screen", "device dialer")
            Flowable.just(WebRegState.NoInternetConnection.ContactUs)
        }
        is WebRegAction.CameraPermissionGranted -> Flowable.just(WebRegState.CameraPermissionGranted)
        is WebRegAction.CameraPermissionDenied -> Flowable.just(WebRegState.CameraPermissionDenied)
        is WebRegAction.RequestCameraPermission -> Flowable.just(WebRegState.RequestedCameraPermission)
    }

    /**
     * The user is fetched first and the JSON is parsed inside map, so a missing required key
     * (JSONException) or a non-numeric amount (NumberFormatException) reaches onErrorReturn and
     * becomes an Error state.
     */
    override fun registrationComplete(action: WebRegAction.RegistrationComplete): Flowable<out WebRegState> {
        return userRepository.user().toFlowable()
            .map<WebRegState> { userResponse ->
                val user = userResponse.user ?: return@map null
                val jSonObject = JSONObject(action.json)
                // The amount arrives as a string and is parsed exactly, for example "25.50"
                // becomes a BigDecimal of 25.50.
                val initialAmount = BigDecimal(jSonObject.getString(INITIAL_AMOUNT))
                // optString yields an empty string when the key is absent, so the check below
                // stores a confirmation message only when one was actually sent.
                val confirmationMessage = jSonObject.optString(CONFIRMATION_MESSAGE)
                val hasOptionalVerification = jSonObject.getBoolean(NEEDS_VERIFICATION)
                val accountType = jSonObject.getString(ACCOUNT_TYPE)
                // The amount is written to settings before the state is emitted, on every
                // successful emission.
                settings.initialFundingAmount(initialAmount)
                if (confirmationMessage.isNullOrEmpty().not()) {
                    settings.confirmationMessage(confirmationMessage)
                }
                return@map WebRegState.RegistrationComplete(user, accountType, hasOptionalVerification, initialAmount)
            }
            .onErrorReturn { error -> WebRegState.Error(error) }
    }

    override fun setUserInfo(action: WebRegAction.SetUserInfo): Flowable<out WebRegState> {
        // Parsing and the credentials update run synchronously, so a missing jwt, password or
        // email key throws a JSONException to the caller instead of producing an Error state.
        val jSonObject = JSONObject(action.jsonUserInfo)
        credentialsStorage.update {
            it.copy(
                jwtToken = jSonObject.getString(JWT),
                password = jSonObject.getString(PASSWORD),
                email = jSonObject.getString(EMAIL)
            )
        }
        // Fetches the user after the credentials update, notifies the registration handler, logs
        // two events, then syncs user data.
        return userRepository.user().toFlowable()
            .flatMap<WebRegState> { userResponse ->
                val user = userResponse.user ?: return@flatMap null
                registrationHandler.onCreateAccount(user)
                analytics.logEvent(
                    "Password Entered",
                    mapOf("role" to user.role, OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE)
                )
                analytics.logEvent(
                    "Account Created",
                    mapOf(
                        "email" to user.email,
                        "role" to user.role,
                        "phone_number" to user.phoneNumber,
                        OnboardingSegmentEvents.IS_REG,
                        OnboardingSegmentEvents.UTM_SOURCE
                    )
                )
                // A sync failure is swallowed: SetUserInfo(user) is emitted whether syncing
                // succeeds or fails.
                return@flatMap syncRepository.syncUserData(user)
                    .toFlowable()
                    .map { WebRegState.SetUserInfo(user) }
                    .onErrorReturn { WebRegState.SetUserInfo(user) }
            }.onErrorReturn { error ->
                WebRegState.Error(error)
            }
            .delay(1, TimeUnit.SECONDS, schedulers.computation())
    }

    private fun onRegistrationFailed(action: WebRegAction.RegistrationFailed): Flowable<out WebRegState> {
        analytics.logEvent(
            "Bridging Function Triggered",
            mapOf(
                "type" to "registration_failed",
                "error" to action.error,
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )
        // startWith makes the logout run first on subscription; RegistrationFailed is emitted only
        // after logout completes, and a logout error ends the stream with no onErrorReturn.
        return Flowable.just(WebRegState.RegistrationFailed).startWith(authRepository.logout(LogoutReason.ApplicationLogout.WebRegistrationFailed).toFlowable())
    }

    private fun onRegistrationReAuth(action: WebRegAction.RegistrationReAuth): Flowable<out WebRegState> {
        // Example: a reauth recorded at t seconds and a new request at t+7 gives t+10, which is
        // after now, so Noop; at t+10 or later the call proceeds. A null reauthTime skips the
        // check.
        val reauthDebounce = action.reauthTime?.plusSeconds(10)
        if (reauthDebounce != null && reauthDebounce.isAfter(action.now)) {
            // if a reauth check was called within the last 10 seconds, do nothing.
            return Flowable.just(WebRegState.Noop)
        }

        analytics.logEvent(
            "Bridging Function Triggered",
            mapOf(
                "type" to "registration_reauth",
                OnboardingSegmentEvents.IS_REG,
                OnboardingSegmentEvents.UTM_SOURCE
            )
        )

        // For V2 the strategy does the reauth as a side effect and the state carries the current
        // time; for V1 the strategy returns the whole state stream.
        if (wriaUrlBuilder.isV2Auth) {
            authorizationStrategy.onRegistrationReAuthV2(action.preRegisteredUser, action.appVersion)
            return Flowable.just(WebRegState.RegistrationReAuthV2(action.now))
        }

        return authorizationStrategy.onRegistrationReAuthV1(action)
    }

    private fun onActivityNotFound(action: WebRegAction.ActivityNotFound): Flowable<out WebRegState> {
        analytics.logEvent(
            "Registration Error - WRIA Redirect Failure",
            mapOf("url" to action.url, OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE)
        )
        // The exception from the failed redirect is passed straight into the Error state.
        return Flowable.just(WebRegState.Error(action.e))
    }

    private fun handleWebviewError(action: WebRegAction.HandleWebviewError): Flowable<out WebRegState> {
        logWebViewFailed(action)
        // The bucketed toggle event is logged for every webview error, before any branch is
        // chosen.
        analytics.logFSUserBucketedEventFor(action.noInternetToggleValue)

        // These two comparisons ignore case and a null description counts as false; the list check
        // below is case sensitive.
        val hasUnknownScheme = action.errorDescription?.equals(ERR_UNKNOWN_URL_SCHEME, true) ?: false
        val internetUnavailable = action.errorDescription?.equals(ERR_INTERNET_DISCONNECTED, true) ?: false
        val noInternetToggleEnabled = action.noInternetToggleValue.isEnabled && action.errorDescription in CONNECTION_ERROR_LIST
        val noOpEvent = hasUnknownScheme || internetUnavailable
        val shouldReloadWebView = action.webViewRetryCount < MAX_RELOAD_ATTEMPTS

        // Branch order matters: ERR_INTERNET_DISCONNECTED is both in CONNECTION_ERROR_LIST and a
        // no-op case, so it shows the no-internet screen when the toggle is on and is ignored when
        // it is off. Example with MAX_RELOAD_ATTEMPTS of 2: a timeout with the toggle off reloads
        // at retry counts 0 and 1 and goes to the external browser at 2 or more.
        return when {
            // connection error with the toggle enabled: navigate to the no internet connection screen
            noInternetToggleEnabled -> {
                logRedirectEvent(action.errorDescription, "connection error screen")
                Flowable.just(WebRegState.HandleWebviewError.ShowNoInternetScreen)
            }
            noOpEvent -> {
                Flowable.just(WebRegState.Noop)
            }
            // if it's a connection error (or something else) we will still try to reload wria
            shouldReloadWebView -> {
                logRedirectEvent(action.errorDescription, "reload wria")
                val url = wriaUrlBuilder.getWebRegUrl(action.preRegisteredUser, action.appVersion)
                Flowable.just(WebRegState.HandleWebviewError.ReloadWebView(url))
            }
            // reload attempts exhausted, open wria in the external browser
            else -> linkToExternalBrowser(action.errorDescription, action.preRegisteredUser, action.appVersion)
        }
    }

    /**
     * Shared by the LinkToExternalBrowser action and the exhausted-retry path of
     * handleWebviewError; the builder gets an extra true argument that the reload path does not
     * pass.
     */
    private fun linkToExternalBrowser(errorDescription: String?, preRegisteredUser: User?, appVersion: String): Flowable<out WebRegState> {
        logRedirectEvent(errorDescription, "external browser")
        val url = wriaUrlBuilder.getWebRegUrl(preRegisteredUser, appVersion, true)
        return Flowable.just(WebRegState.HandleWebviewError.WriaToExternalBrowser(url))
    }

    private fun handleLostConnection(action: WebRegAction.InternetConnectionMonitor.OnLost): Flowable<out WebRegState> {
        analytics.logFSUserBucketedEventFor(action.noInternetToggleValue)
        // Only the toggle decides: a lost connection is ignored when it is off and shows the
        // no-internet screen when it is on, with the bucketed event logged either way.
        return if (action.noInternetToggleValue.isEnabled.not()) {
            Flowable.just(WebRegState.Noop)
        } else {
            Flowable.just(WebRegState.HandleWebviewError.ShowNoInternetScreen)
        }
    }

    /**
     * Common redirect event used by the contact-us, reload and external-browser paths; environment
     * names where the user was sent.
     */
    private fun logRedirectEvent(errorDescription: String?, environment: String) {
        analytics.logEvent("Registration Flow Redirected", mapOf("name" to "webreg", "environment" to environment, "error" to errorDescription, OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE))
    }

    private fun logWebViewFailed(action: WebRegAction.HandleWebviewError) {
        analytics.logEvent("Webview Failed", mapOf("error" to action.errorDescription, "gl_product" to "Registration", OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE))
    }

    /**
     * Log and start Native Plaid funding
     */
    private fun handleNativePlaidSdkLink(): Flowable<out WebRegState> {
        analytics.logEvent("Registration Flow Redirected", mapOf("name" to "plaid", "environment" to "native", OnboardingSegmentEvents.UTM_SOURCE))
        return Flowable.just(WebRegState.StartNativePlaidFunding)
    }

    /**
     * Without an access token, the strategy resolves a device token and the screen gets toggle
     * results instead of Started; with a token, the page URL is built and returned at once.
     */
    private fun start(action: WebRegAction.Start): Flowable<out WebRegState> {
        if (credentialsStorage.credentials().accessToken == null) {
            authorizationStrategy.resolveDeviceTokenWithPhoneNumber(action.preRegisteredUser, action.appVersion)
            return fetchFeatureToggles()
        }

        val url = wriaUrlBuilder.getWebRegUrl(action.preRegisteredUser, action.appVersion)
        return Flowable.just(WebRegState.Started(url, action.preRegisteredUser))
    }

    private fun onPause(): Flowable<out WebRegState> {
        // Clears the strategy's data each time the screen pauses; the emitted state is always
        // Noop.
        authorizationStrategy.clearData()
        return Flowable.just(WebRegState.Noop)
    }

    private fun handleNativePlaidSuccess(): Flowable<out WebRegState> {
        // Builds a JavaScript call for the web page, with the auth token from the URL builder
        // embedded as a single-quoted string argument.
        var successCallBack = "window.bridgeHandlers.nativeAddedPlaid" + "('" + wriaUrlBuilder.fetchAuthToken() + "')"
        var customResponse = WebRegState.HandleNativePlaidResponse(successCallBack)
        return Flowable.just(customResponse)
    }

    private fun handlePlaidSwitchToManualAch(): Flowable<out WebRegState> {
        // Tells the web page to switch to manual bank account entry.
        var successCallBack = "window.bridgeHandlers.showManualACH()"
        var customResponse = WebRegState.HandleNativePlaidResponse(successCallBack)
        return Flowable.just(customResponse)
    }

    private fun handleNativePlaidError(): Flowable<out WebRegState> {
        // Error and exit produce the same JavaScript call, so the page cannot tell them apart.
        var successCallBack = "window.bridgeHandlers.exitedNativePlaidFlow()"
        var customResponse = WebRegState.HandleNativePlaidResponse(successCallBack)
        return Flowable.just(customResponse)
    }

    private fun handleNativePlaidExit(): Flowable<out WebRegState> {
        var successCallBack = "window.bridgeHandlers.exitedNativePlaidFlow()"
        var customResponse = WebRegState.HandleNativePlaidResponse(successCallBack)
        return Flowable.just(customResponse)
    }

    private fun fetchFeatureToggles(): Flowable<out WebRegState> {
        // The toggle is read from the provider on every call, so each fetch reflects its current
        // value.
        val toggleValue = featureToggleProvider.provide(AcquisitionFeatureToggle.wriaNoInternetConnectionScreen)
        return Flowable.just(WebRegState.FeatureToggleResults(toggleValue))
    }

    private fun onRegistrationReauthLimitReached(): Flowable<out WebRegState> {
        // clear the stored credentials and the access token vault.
        credentialsStorage.clear(LogoutReason.ApplicationLogout.WebRegistrationReauthLimitReached)
        accessTokenVault.clear()
        return Flowable.just(WebRegState.OnRegistrationReAuthLimitReached)
    }

    companion object {
        /**
         * JWT, PASSWORD and EMAIL are the keys read from the SetUserInfo payload.
         */
        const val JWT = "jwt"
        const val PASSWORD = "password"
        const val EMAIL = "email"
        /**
         * INITIAL_AMOUNT through ACCOUNT_TYPE are the keys read from the RegistrationComplete
         * payload; all but CONFIRMATION_MESSAGE are required.
         */
        const val INITIAL_AMOUNT = "initialAmount"
        const val CONFIRMATION_MESSAGE = "confirmationMessage"
        const val NEEDS_VERIFICATION = "needsVerification"
        const val ACCOUNT_TYPE = "accountType"
        /**
         * Retry counts below this value reload the page in the webview; at or above it the page
         * opens in the external browser.
         */
        const val MAX_RELOAD_ATTEMPTS = 2
        /**
         * Matched ignoring case; both error descriptions are treated as no-ops when the
         * no-internet toggle does not take over first.
         */
        private const val ERR_UNKNOWN_URL_SCHEME = "net::ERR_UNKNOWN_URL_SCHEME"
        private const val ERR_INTERNET_DISCONNECTED = "net::ERR_INTERNET_DISCONNECTED"

        /**
         * Descriptions that show the no-internet screen when the toggle is enabled; matched by
         * exact string equality.
         */
        private val CONNECTION_ERROR_LIST =
            listOf(
                "net::ERR_INTERNET_DISCONNECTED",
                "net::ERR_NAME_NOT_RESOLVED",
                "net::ERR_ADDRESS_UNREACHABLE",
                "net::ERR_SOCKET_NOT_CONNECTED",
                "net::ERR_TIMED_OUT",
                "net::ERR_CONNECTION_TIMED_OUT"
            )
    }
}
