/*
 * Assembles the OkHttp clients behind the Retrofit builders. The main client combines a shared
 * dispatcher, an optional cache, the Datadog interceptor followed by a class-keyed interceptor
 * map, and the JWT authenticator. It adds a hostname verifier, certificate pins, a custom TLS
 * socket factory and TLS 1.2-only connection specs, skipping any of these that resolve to null.
 * The "offline" client reuses the dispatcher and cache but rewrites every request to be answered
 * from the cache only.
 */
package me.greenlight.data.di

import android.content.Context
import com.datadog.android.okhttp.DatadogInterceptor
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import me.greenlight.Env
import me.greenlight.R
import me.greenlight.api.TLSSocketFactory
import me.greenlight.api.interceptors.UserAgentInterceptor
import me.greenlight.api.v1.response.LoginResponse
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.network.JWTAuthenticator
import me.greenlight.data.network.LocalDatetimeRequestInterceptor
import me.greenlight.data.network.XRequestIdInterceptor
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
class NetworkModule {
  @Singleton
  @Provides
  fun providesDispatcher(): Dispatcher = Dispatcher().apply {
    // Both clients share this singleton, so the limit of 10 concurrent requests covers their
    // combined traffic, not each client separately.
    maxRequests = 10
    maxRequestsPerHost = 10
  }

  @Singleton
  @Provides
  fun providesOkHttpClient(
    dispatcher: Dispatcher,
    cache: Cache?,
    hostnameVerifier: HostnameVerifier?,
    authenticator: Authenticator?,
    interceptors: Map<Class<*>, @JvmSuppressWildcards Interceptor>?,
    certificatePinner: CertificatePinner?,
    tlsSocketFactory: TLSSocketFactory?,
    connectionSpecs: ArrayList<ConnectionSpec>?
  ): OkHttpClient = OkHttpClient.Builder().apply {
    cache?.let {
      cache(it)
    }

    // Application interceptors run in the order added, so Datadog sees each request before any
    // interceptor from the map.
    addInterceptor(DatadogInterceptor())
    interceptors?.values?.forEach { interceptor ->
      addInterceptor(interceptor)
    }

    connectTimeout(30, TimeUnit.SECONDS)
    writeTimeout(30, TimeUnit.SECONDS)
    readTimeout(30, TimeUnit.SECONDS)

    authenticator?.let {
      authenticator(it)
    }

    hostnameVerifier?.let {
      hostnameVerifier(it)
    }

    certificatePinner?.let {
      certificatePinner(it)
    }

    // If the factory or its trust manager fails, the error is only logged and the client keeps
    // OkHttp's default socket factory.
    tlsSocketFactory?.let {
      try {
        sslSocketFactory(tlsSocketFactory, tlsSocketFactory.systemDefaultTrustManager())
      } catch (e: KeyManagementException) {
        Timber.e("Failed to create Socket connection ")
        e.printStackTrace()
      } catch (e: NoSuchAlgorithmException) {
        Timber.e("Failed to create Socket connection ")
        e.printStackTrace()
      }
    }

    connectionSpecs?.let {
      // An empty list is skipped so that OkHttp's default specs stay in effect.
      if (!it.isEmpty()) {
        connectionSpecs(it)
      }
    }
    dispatcher(dispatcher)
  }.build()

  @Provides
  @Singleton
  fun provideCertificatePinner(): CertificatePinner = CertificatePinner.Builder()
    .add("app2.payapp.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
    .add("stage.payapp.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
    .add("galileo.payapp.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
    .add("feature.payapp.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
    .add("*.payapptest.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
    .add("*.payapp.tech-corp.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=").build()

  @Provides
  @Singleton
  fun provideTLSSocketFactory(): TLSSocketFactory? = try {
    TLSSocketFactory()
  } catch (e: KeyManagementException) {
    Timber.d("ProvideTLSSocketFactory - Failed to create Socket connection")
    e.printStackTrace()
    null
  } catch (e: NoSuchAlgorithmException) {
    Timber.d("ProvideTLSSocketFactory - Failed to create Socket connection")
    e.printStackTrace()
    null
  }

  @Provides
  @Singleton
  fun provideConnectionSpecs(): ArrayList<ConnectionSpec>? = arrayListOf(
    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
      .tlsVersions(TlsVersion.TLS_1_2)
      .build()
  )

  @Singleton
  @Provides
  fun provideGreenlightHostnameVerifier(): HostnameVerifier =
    HttpsURLConnection.getDefaultHostnameVerifier()

  @Singleton
  @Provides
  fun provideJWTAuthenticator(
    @Named("auth_url") authUrl: String,
    gson: GsonBuilder,
    credentialsStorage: CredentialsStorage
  ): Authenticator = JWTAuthenticator.get(
    authUrl,
    LoginResponse::class.java,
    gson.create(),
    credentialsStorage
  )

  /**
   * JWTAuthenticator is bound twice, as the client's Authenticator and again as an entry in the
   * interceptor map.
   */
  @Provides
  @IntoMap
  @ClassKey(JWTAuthenticator::class)
  @Singleton
  fun provideJWTInterceptor(
    @Named("auth_url") authUrl: String,
    gson: GsonBuilder,
    credentialsStorage: CredentialsStorage
  ): Interceptor = JWTAuthenticator.get(
    authUrl,
    LoginResponse::class.java,
    gson.create(),
    credentialsStorage
  )

  @Provides
  @IntoMap
  @ClassKey(XRequestIdInterceptor::class)
  @Singleton
  fun provideXRequestIdInterceptor(): Interceptor = XRequestIdInterceptor()

  @Provides
  @IntoMap
  @ClassKey(LocalDatetimeRequestInterceptor::class)
  @Singleton
  fun provideLocalDatetimeRequestInterceptor(): Interceptor = LocalDatetimeRequestInterceptor()

  @Provides
  @IntoMap
  @ClassKey(UserAgentInterceptor::class)
  @Singleton
  fun provideUserAgentInterceptor(
    context: Context
  ): Interceptor = UserAgentInterceptor(
    context.getString(R.string.app_name),
    "4.9.0",
    5258
  )

  @Provides
  @IntoMap
  @ClassKey(HttpLoggingInterceptor::class)
  @Singleton
  fun provideHttpLoggingInterceptor(): Interceptor =
    HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
      override fun log(message: String) {
        Timber.tag("OkHttp")
          .i(message)
      }
    }).apply {
      // Production logs only headers, while other environments also log request and response
      // bodies.
      level =
        if (Env.isProduction()) {
          HttpLoggingInterceptor.Level.HEADERS
        } else {
          HttpLoggingInterceptor.Level.BODY
        }
    }

  /**
   * Lacks the authenticator, interceptor map, certificate pins, TLS settings and custom timeouts
   * of the main client.
   */
  @Provides
  @Named("offline")
  @Singleton
  fun provideOfflineOkHttpClient(
    dispatcher: Dispatcher,
    cache: Cache?
  ): OkHttpClient = OkHttpClient.Builder().apply {
    if (!Env.isProduction()) {
      addInterceptor(
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
          override fun log(message: String) {
            Timber.tag("OkHttp")
              .i(message)
          }
        }).apply {
          level = HttpLoggingInterceptor.Level.BODY
        }
      )
    }

    // If the injected cache is null, no response can be cached, and every forced-cache request
    // gets OkHttp's 504 unsatisfiable response.
    cache(cache)
    dispatcher(dispatcher)

    // Force caches
    addInterceptor(DatadogInterceptor())
    // FORCE_CACHE stops any network access, so a request with no stored response fails with 504
    // instead of going online.
    addInterceptor(object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request()) {
          Timber.tag("OkHttpOffline")
            .d("Forcing cache")
          return chain.proceed(
            newBuilder()
              .cacheControl(CacheControl.FORCE_CACHE)
              .build()
          )
        }
      }
    })
  }.build()
}
