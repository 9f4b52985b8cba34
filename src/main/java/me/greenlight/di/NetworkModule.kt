package me.greenlight.di

import android.content.Context
import android.content.SharedPreferences
import com.datadog.android.okhttp.DatadogInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.BuildConfig
import me.greenlight.Env
import me.greenlight.data.network.ServiceUnavailableInterceptor
import me.greenlight.data.network.ServiceUnavailableListener
import me.greenlight.platform.datadog.GreenlightDDInterceptor
import me.greenlight.platform.dev.console.network.NetworkConsoleInterceptor
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.networking.Environment
import me.greenlight.platform.networking.GreenlightNetworking
import me.greenlight.platform.refresh.AnonymousIdProvider
import okhttp3.Authenticator
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's networking. The base [Networking] holds the shared client (cache, timeouts, logging);
 * the configured one adds the authenticator and every interceptor of the interceptor map and is
 * the one the feature modules take; the third-party one adds only tracing and the
 * service-unavailable check, so no app credentials reach outside hosts.
 */
@Module
class NetworkModule {

    @Provides
    @IntoMap
    @ClassKey(AnonymousIdProvider::class)
    fun provideAnonymousIdInterceptor(anonymousIdProvider: AnonymousIdProvider): Interceptor =
        Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header(ANONYMOUS_ID_HEADER, anonymousIdProvider.retrieveAnonymousId())
                    .build()
            )
        }

    @Provides
    @Singleton
    fun provideDatadogInterceptor(): DatadogInterceptor = GreenlightDDInterceptor()

    @Provides
    @IntoMap
    @ClassKey(DatadogInterceptor::class)
    fun provideDatadogInterceptorIntoMap(datadogInterceptor: DatadogInterceptor): Interceptor = datadogInterceptor

    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    @Provides
    @Singleton
    fun provideNetworkConsoleInterceptor(sharedPreferences: SharedPreferences): NetworkConsoleInterceptor =
        NetworkConsoleInterceptor(emptyList(), sharedPreferences)

    @Provides
    @IntoMap
    @ClassKey(NetworkConsoleInterceptor::class)
    fun provideNetworkConsoleInterceptorIntoMap(interceptor: NetworkConsoleInterceptor): Interceptor = interceptor

    /**
     * The client of the cached (offline) Retrofit builder: every request is answered from the
     * HTTP cache of the shared client (FORCE_CACHE), so it works without a network.
     */
    @Provides
    @Singleton
    @Named("offline")
    fun provideOfflineOkHttpClient(
        @Named("base_networking") networking: Networking,
        datadogInterceptor: DatadogInterceptor
    ): OkHttpClient = networking.okHttpClient.newBuilder()
        .addInterceptor(datadogInterceptor)
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
            )
        }
        .build()

    @Provides
    fun provideServiceUnavailableInterceptor(serviceUnavailableListener: ServiceUnavailableListener): Interceptor =
        ServiceUnavailableInterceptor(serviceUnavailableListener)

    @Provides
    @IntoMap
    @ClassKey(ServiceUnavailableInterceptor::class)
    fun provideServiceUnavailableInterceptorIntoMap(serviceUnavailableInterceptor: ServiceUnavailableInterceptor): Interceptor =
        serviceUnavailableInterceptor

    @Provides
    @Named("user_agent")
    fun provideUserAgent(@Named("AppName") appName: String): String =
        "$appName/${BuildConfig.VERSION_NAME} (Android ${android.os.Build.VERSION.RELEASE})"

    @Provides
    @Singleton
    fun providesConfiguredNetworking(
        @ApplicationContext context: Context,
        @Named("base_networking") networking: Networking,
        @Named("learn_base_url") learnBaseUrl: String,
        environment: Environment,
        authenticator: Authenticator,
        interceptors: Map<Class<*>, @JvmSuppressWildcards Interceptor>
    ): Networking = GreenlightNetworking(
        context = context,
        learnBaseUrl = learnBaseUrl,
        environment = environment,
        parent = networking,
        authenticator = authenticator,
        interceptors = interceptors.values
    )

    @Provides
    fun providesEnvironment(@ApplicationContext context: Context): Environment = when {
        Env.isProduction() -> Environment.PRODUCTION
        Env.isStaging() -> Environment.STAGING
        Env.isDev() -> Environment.DEV
        else -> Environment.QA
    }

    @Provides
    @Singleton
    @Named("base_networking")
    fun providesNetworking(
        @ApplicationContext context: Context,
        @Named("learn_base_url") learnBaseUrl: String,
        environment: Environment
    ): Networking = GreenlightNetworking(context, learnBaseUrl, environment)

    @Provides
    fun providesOkHttpClient(networking: Networking): OkHttpClient = networking.okHttpClient

    @Provides
    @Singleton
    @Named("third_party_networking")
    fun providesThirdPartyConfiguredNetworking(
        @ApplicationContext context: Context,
        @Named("base_networking") networking: Networking,
        @Named("learn_base_url") learnBaseUrl: String,
        environment: Environment,
        datadogInterceptor: DatadogInterceptor,
        serviceUnavailableInterceptor: ServiceUnavailableInterceptor
    ): Networking = GreenlightNetworking(
        context = context,
        learnBaseUrl = learnBaseUrl,
        environment = environment,
        parent = networking,
        interceptors = listOf(datadogInterceptor, serviceUnavailableInterceptor)
    )

    @Provides
    @Named("third_party_ok_http_client")
    fun providesThirdPartyOkHttpClient(@Named("third_party_networking") networking: Networking): OkHttpClient =
        networking.okHttpClient

    private companion object {
        const val ANONYMOUS_ID_HEADER = "x-anonymous-id"
    }
}
