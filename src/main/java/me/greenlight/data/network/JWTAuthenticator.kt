package me.greenlight.data.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import me.greenlight.api.v1.TokenProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * The v1 JWT session: as an [Interceptor] it puts the stored JWT on each request; as an
 * [Authenticator] it answers a 401 by logging in again at [authUrl] with the stored credentials
 * (one refresh at a time), storing the new JWT and retrying the request with it.
 */
class JWTAuthenticator<T : TokenProvider> private constructor(
    private val authUrl: String,
    private val responseClass: Class<T>,
    private val gson: Gson,
    private val credentialsStorage: CredentialsStorage
) : Authenticator, Interceptor {

    /** A plain client for the auth call, so a 401 there never comes back to this authenticator. */
    private val authClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials = credentialsStorage.credentials()
        val jwt = credentials.jwtToken()
        if (jwt.isNullOrEmpty() || isAuthCall(chain.request())) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header(AUTHORIZATION, jwt)
                .header("x-user", credentials.phoneNumber() ?: "")
                .build()
        )
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (isAuthCall(response.request)) return null
        val requestJwt = response.request.header(AUTHORIZATION) ?: return null
        synchronized(this) {
            val credentials = credentialsStorage.credentials()
            // Another call refreshed the JWT while this one waited: retry with it.
            if (!credentials.jwtMatches(requestJwt) && credentials.hasJwtToken()) {
                return withJwt(response.request, credentials.jwtToken())
            }
            if (!credentials.canAuthenticate()) return null
            val token = refreshJwt() ?: return null
            return withJwt(response.request, token)
        }
    }

    /** Logs in at [authUrl] with the stored credentials; stores and returns the new JWT. */
    private fun refreshJwt(): String? {
        val credentials = credentialsStorage.credentials()
        val form = FormBody.Builder()
            .add("access_token", credentials.accessToken() ?: "")
        if (credentials.hasUsername()) {
            form.add("username", credentials.username())
        } else {
            form.add("phone_number", credentials.phoneNumber() ?: "")
        }
        form.add("password", credentials.password() ?: "")
        val request = Request.Builder()
            .url(authUrl)
            .header("Cache-Control", "no-cache")
            .post(form.build())
            .build()
        return try {
            authClient.newCall(request).execute().use { authResponse ->
                val body = authResponse.body?.string()
                when {
                    authResponse.isSuccessful && body != null -> {
                        val token = gson.fromJson(body, responseClass)?.token
                        if (token.isNullOrEmpty()) {
                            null
                        } else {
                            credentialsStorage.update(
                                credentialsStorage.credentials().toBuilder().jwtToken(token).build()
                            )
                            token
                        }
                    }
                    authResponse.code == 401 -> {
                        // The stored credentials were refused: the session ends.
                        credentialsStorage.clear(
                            LogoutReason.ApplicationLogout.BackendRequestedLogout(
                                body ?: "Logout requested by the server"
                            )
                        )
                        null
                    }
                    else -> null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "JWT refresh failed")
            null
        }
    }

    private fun withJwt(request: Request, jwt: String): Request =
        request.newBuilder()
            .removeHeader(AUTHORIZATION)
            .addHeader(AUTHORIZATION, jwt)
            .build()

    private fun isAuthCall(request: Request): Boolean =
        authUrl.toHttpUrl().pathSegments == request.url.pathSegments

    companion object {
        private const val AUTHORIZATION = "Authorization"

        private var instance: JWTAuthenticator<*>? = null

        /**
         * One instance serves both the authenticator and the interceptor binding, so they share
         * the refresh lock.
         */
        @JvmStatic
        @Synchronized
        fun <T : TokenProvider> get(
            authUrl: String,
            responseClass: Class<T>,
            gson: Gson,
            credentialsStorage: CredentialsStorage
        ): JWTAuthenticator<*> = instance
            ?.takeIf { it.authUrl == authUrl && it.responseClass == responseClass }
            ?: JWTAuthenticator(authUrl, responseClass, gson, credentialsStorage).also { instance = it }
    }
}
