/*
 * Adds credentials to each outgoing request for the v1 flow. When the authenticationV2 toggle is
 * enabled, requests pass through untouched. Otherwise the stored token goes into Authorization and
 * the phone number into x-user. The authenticator later compares that same Authorization value to
 * detect a stale token.
 */
package me.greenlight.platform.authentication

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.foundation.Authentication
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An OkHttp Interceptor which populates the Authorization header with the access_token from
 * {@link AccessTokenRepository}.
 *
 */
class AccessTokenInterceptor(
    private val authentication: Authentication,
    private val credentialsStorage: CredentialsStorage,
    private val featureToggleProvider: FeatureToggleProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled()) {
            chain.proceed(chain.request())
        } else {
            val token = authentication.token()
            // Without a token the request goes out bare. A 401 then reaches the authenticator,
            // which does not retry requests that lack the header.
            if (token == null) {
                chain.proceed(chain.request())
            } else {
                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .header("Authorization", token)
                        .header("x-user", userIdentification() ?: "")
                        .build(),
                )
            }
        }
    }

    /**
     * Returns an empty string rather than null when no phone number is stored, so x-user is sent
     * together with the token.
     */
    private fun userIdentification(): String? {
        return if (!credentialsStorage.credentials().hasPhoneNumber()) {
            ""
        } else {
            credentialsStorage.credentials().phoneNumber
        }
    }
}
