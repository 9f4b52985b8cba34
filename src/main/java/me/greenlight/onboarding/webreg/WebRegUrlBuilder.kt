/*
 * Builds the web registration URL by appending query parameters to the injected base URL, using
 * stored credentials, an anonymous id, app and OS versions and the encoded user agent. The auth
 * token is read from the token vault or from stored credentials, chosen on each call by the
 * authentication V2 feature toggle. Parameter names and the utm source value are fixed in the
 * companion object.
 */
package me.greenlight.onboarding.webreg

import android.os.Build
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.common.extensions.isNotNull
import me.greenlight.onboarding.webreg.di.WebRegUrl
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.AnonymousIdProvider

@Singleton
class WebRegUrlBuilder @Inject constructor(
        @Named("user_agent") private val userAgent: String,
        @WebRegUrl private val webRegUrl: String,
        private val credentialsStorage: CredentialsStorage,
        private val anonymousIdProvider: AnonymousIdProvider,
        private val tokenVault: AccessTokenVault,
        private val featureToggleProvider: FeatureToggleProvider
) {

    fun getWebRegUrl(
            preregisteredUser: User?,
            appVersion: String,
            linkToExternalBrowser: Boolean = false
    ): String {
        // Credentials are read once here for the phone number and access token; a missing value
        // still yields its parameter, with nothing after the equals sign.
        val credentials = credentialsStorage.credentials()

        val phoneNumber = credentials.phoneNumber
                .orEmpty()

        val accessToken = credentials.accessToken
                .orEmpty()

        val preregisteredUserId = preregisteredUser
                ?.id

        // May be null; the parameter is then left out further down.
        val authToken: String? = fetchAuthToken()
        val anonymousId: String = anonymousIdProvider.retrieveAnonymousId()

        val osVersion = Build.VERSION.SDK_INT
        // Only the user agent is URL-encoded; the other values are appended unchanged.
        val mobileUserAgent = URLEncoder.encode(userAgent, "utf-8")
        // Lowercasing with Locale.US gives "android" whatever the device locale is.
        val appOs = "Android".toLowerCase(Locale.US)

        // Parameter order is fixed: the first is joined with "?" and the rest with "&".
        return StringBuilder().apply {
            append(webRegUrl)
            append("?$accessTokenParam=$accessToken")
            append("&$phoneNumberParam=$phoneNumber")
            append("&$roleParam=${Role.PARENT}")
            append("&$segmentAnonymousIdParam=$anonymousId")
            append("&$appVersionParam=$appVersion")
            append("&$osVersionParam=$osVersion")
            append("&$mobileUserAgentParam=$mobileUserAgent")
            append("&$utmSourceParam=$utmSourceValue")
            // The same OS value goes under exactly one of two names; for example, with
            // linkToExternalBrowser true the URL continues
            // "&utm_source=android-store&wriaToExternalBrowserSource=android".
            if (linkToExternalBrowser) {
                append("&$wriaToExternalBrowserParam=$appOs")
            } else {
                append("&$appOsParam=$appOs")
            }
            // A null, empty or whitespace-only token leaves the auth token parameter out entirely.
            if (!authToken.isNullOrBlank()) {
                append("&$authTokenParam=$authToken")
            }
            // With a null user or id the safe call yields null, which is not true, so the
            // parameter is only added when an id is present.
            if (preregisteredUserId?.isNotNull() == true) {
                append("&$preregisteredUserIdParam=$preregisteredUserId")
            }
        }.toString()
    }

    /**
     * With V2 auth on, returns the vault's access token value, or null if no token info or access
     * token exists; otherwise returns the jwtToken from freshly read credentials.
     */
    fun fetchAuthToken() = if (isV2Auth) {
        tokenVault.tokenInfo()
                ?.accessToken
                ?.value
    } else {
        credentialsStorage.credentials()
                .jwtToken
    }

    /**
     * Read from the toggle provider on every access rather than cached, so a toggle change affects
     * the next URL built.
     */
    val isV2Auth: Boolean
        get() = featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled

    companion object {
        const val accessTokenParam = "accessToken"
        const val phoneNumberParam = "phoneNumber"
        const val roleParam = "role"
        const val segmentAnonymousIdParam = "segmentAnonymousId"
        const val appVersionParam = "appVersion"
        const val osVersionParam = "osVersion"
        const val mobileUserAgentParam = "mobileUserAgent"
        const val utmSourceParam = "utm_source"
        const val utmSourceValue = "android-store"
        const val wriaToExternalBrowserParam = "wriaToExternalBrowserSource"
        const val appOsParam = "appOs"
        const val authTokenParam = "authToken"
        const val preregisteredUserIdParam = "preregisteredUserId"
    }
}
