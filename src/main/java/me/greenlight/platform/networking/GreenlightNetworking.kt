package me.greenlight.platform.networking

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import me.greenlight.platform.foundation.Networking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * The app's [Networking]. Without a [parent] it builds the shared client: an HTTP cache, 30 second
 * timeouts and request logging (headers only in production). With a [parent] it extends the
 * parent's client (same connection pool, dispatcher and cache) with [authenticator] and
 * [interceptors]. The Apollo client sends the learn GraphQL API at [learnBaseUrl] through
 * [okHttpClient].
 */
class GreenlightNetworking(
    private val context: Context,
    private val learnBaseUrl: String,
    private val environment: Environment,
    private val parent: Networking? = null,
    private val authenticator: Authenticator? = null,
    private val interceptors: Collection<Interceptor> = emptyList(),
) : Networking {

    override val okHttpClient: OkHttpClient by lazy {
        val builder = parent?.okHttpClient?.newBuilder() ?: baseClientBuilder()
        interceptors.forEach { builder.addInterceptor(it) }
        authenticator?.let { builder.authenticator(it) }
        builder.build()
    }

    override val apolloClient: ApolloClient by lazy {
        ApolloClient.Builder()
            .serverUrl(learnBaseUrl)
            .okHttpClient(okHttpClient)
            .build()
    }

    private fun baseClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE))
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor { message -> Timber.tag("OkHttp").i(message) }.apply {
                level = if (environment.isProduction) {
                    HttpLoggingInterceptor.Level.HEADERS
                } else {
                    HttpLoggingInterceptor.Level.BODY
                }
            }
        )

    private companion object {
        const val HTTP_CACHE_DIR = "http_cache"
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        const val TIMEOUT_SECONDS = 30L
    }
}
