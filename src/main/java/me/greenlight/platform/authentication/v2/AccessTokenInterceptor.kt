/*
 * Adds credentials to outgoing OkHttp requests when the v2 authentication toggle is on. It reads
 * the stored token through the authenticator, then sets an Authorization header with the Bearer
 * value and an x-user header with the identity's phone number; in every other case the request is
 * forwarded unchanged.
 */
package me.greenlight.platform.authentication.v2

import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(
    private val authenticator: GreenlightAuthenticator,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled().let {

            // Toggle off: the request goes out untouched.
            if (it.not()) return@let chain.proceed(chain.request())

            val tokenInfo = authenticator.tokenInfo()
            // With no stored access token, the request is sent without any headers added.
            when (val token = tokenInfo?.accessToken) {
                null -> chain.proceed(chain.request())
                else -> {
                    // header() replaces any existing value rather than adding a second one.
                    val updatedRequest = chain.request().newBuilder()
                        .header(
                            "Authorization",
                            token.asAuthorizationHeaderValue(),
                        )
                        .header(
                            USER_HEADER, userIdentifier()
                        ).build()

                    chain.proceed(updatedRequest)
                }
            }
        }

    private fun userIdentifier(): String {
        val identity = identityProvider.provideIdentity()
        return identity.phoneNumber
    }

    companion object {
        private const val USER_HEADER = "x-user"
    }
}
