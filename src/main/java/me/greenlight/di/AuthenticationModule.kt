package me.greenlight.di

import android.app.Activity
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import me.greenlight.domain.auth.OnLogoutListener
import me.greenlight.domain.firstappopen.FirstAppOpenNavigatorImpl
import me.greenlight.launch.logout.LogoutNavigationImpl
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.CredentialsStorageImpl
import me.greenlight.platform.authentication.AccessTokenApi
import me.greenlight.platform.authentication.AccessTokenAuthenticator
import me.greenlight.platform.authentication.AccessTokenInterceptor
import me.greenlight.platform.authentication.AccessTokenRepository
import me.greenlight.platform.authentication.AuthEventListener
import me.greenlight.platform.authentication.AuthEvents
import me.greenlight.platform.authentication.AuthenticationImpl
import me.greenlight.platform.authentication.e
import me.greenlight.platform.authentication.migration.AuthenticationMigrationAuthenticator
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.authentication.v2.GreenlightAuthenticator
import me.greenlight.platform.authentication.v2.GreenlightTokenVault
import me.greenlight.platform.authentication.v2.TokenRefresher
import me.greenlight.platform.authentication.migration.MigrationTokenProvider
import me.greenlight.platform.dev.console.network.NetworkConsoleInterceptor
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Authentication
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.refresh.LogoutNavigation
import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import me.greenlight.platform.authentication.v2.AccessTokenApi as V2AccessTokenApi
import me.greenlight.platform.authentication.v2.AccessTokenInterceptor as V2AccessTokenInterceptor

/**
 * Authentication of the app's requests. V1 sends the stored access token and refreshes it at the
 * auth URL; V2 uses access and refresh tokens from the identity service. The OkHttp authenticator
 * delegates to one of them by the authentication-v2 toggle. The token APIs go through the base
 * networking, which carries no authenticator, so a refresh never re-enters itself.
 */
@Module
object AuthenticationModule {

    @Provides
    @Singleton
    fun provideAuthEvents(repository: AccessTokenRepository, v2Authenticator: GreenlightAuthenticator): AuthEvents =
        object : AuthEvents {
            override fun register(listener: AuthEventListener) {
                repository.register(listener)
                v2Authenticator.register(listener)
            }

            override fun unregister(listener: AuthEventListener) {
                repository.unregister(listener)
                v2Authenticator.unregister(listener)
            }
        }

    /**
     * The toggle provider is taken lazily: it is built on networking that needs this
     * authenticator.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(
        api: AccessTokenApi,
        accessTokenVault: AccessTokenVault,
        @Named("device_uuid") deviceUUID: String,
        credentialsStorage: CredentialsStorage,
        featureToggleProvider: Provider<FeatureToggleProvider>,
        v2: GreenlightAuthenticator,
        v1: AccessTokenAuthenticator,
        logger: Logger
    ): Authenticator = AuthenticationMigrationAuthenticator(
        v1 = v1,
        v2 = v2,
        credentialsStorage = credentialsStorage,
        accessTokenVault = accessTokenVault,
        deviceUUID = deviceUUID,
        accessTokenApi = api,
        featureToggleProvider = featureToggleProvider.lazily(),
        logger = logger
    )

    @Provides
    @Singleton
    fun provideCredentialsStorage(
        @Named("encrypted_shared_prefs") sharedPreferences: SharedPreferences,
        analytics: Analytics
    ): CredentialsStorage = CredentialsStorageImpl(sharedPreferences, analytics)

    @Provides
    fun provideFirstAppOpenNavigator(): FirstAppOpenNavigator = FirstAppOpenNavigatorImpl()

    @Provides
    fun provideLogoutNavigation(): LogoutNavigation = LogoutNavigationImpl()

    private fun Provider<FeatureToggleProvider>.lazily(): FeatureToggleProvider =
        object : FeatureToggleProvider {
            override fun provide(toggle: FeatureToggle) = get().provide(toggle)
        }

    @Module
    object V1 {

        @Provides
        @Singleton
        fun provideAccessTokenRepository(
            api: AccessTokenApi,
            credentialsStorage: CredentialsStorage,
            logger: Logger
        ): AccessTokenRepository = AccessTokenRepository(credentialsStorage, api, logger)

        @Provides
        @Singleton
        fun provideAuthentication(repository: AccessTokenRepository): Authentication = AuthenticationImpl(repository)

        @Provides
        @IntoMap
        @ClassKey(AccessTokenInterceptor::class)
        fun provideV1AccessTokenInterceptor(
            authentication: Authentication,
            credentialsStorage: CredentialsStorage,
            featureToggleProvider: Provider<FeatureToggleProvider>
        ): Interceptor = AccessTokenInterceptor(authentication, credentialsStorage, featureToggleProvider.lazily())

        @Provides
        @Singleton
        fun provideV1Authenticator(
            authentication: Authentication,
            @Named("auth_url") authUrl: String,
            logger: Logger
        ): AccessTokenAuthenticator = AccessTokenAuthenticator(authentication, authUrl, logger)

        @Provides
        @Singleton
        fun v1AccessTokenApi(
            @Named("base_networking") networking: Networking,
            @Named("api_base_url") baseUrl: String,
            adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>,
            converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>,
            networkConsoleInterceptor: NetworkConsoleInterceptor
        ): AccessTokenApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(networking.okHttpClient.newBuilder().addInterceptor(networkConsoleInterceptor).build())
            .apply {
                adapterFactories.values.forEach { addCallAdapterFactory(it) }
                converterFactories.values.forEach { addConverterFactory(it) }
            }
            .build()
            .create(AccessTokenApi::class.java)
    }

    @Module
    object V2 {

        @Provides
        @Singleton
        fun provideAccessTokenVault(
            @Named("encrypted_shared_prefs") sharedPreferences: SharedPreferences,
            logger: Logger
        ): AccessTokenVault = GreenlightTokenVault(sharedPreferences, logger)

        @Provides
        @IntoMap
        @ClassKey(V2AccessTokenInterceptor::class)
        fun provideV2AccessTokenInterceptor(
            authenticator: GreenlightAuthenticator,
            identityProvider: IdentityProvider,
            featureToggleProvider: Provider<FeatureToggleProvider>
        ): Interceptor = V2AccessTokenInterceptor(authenticator, identityProvider, featureToggleProvider.lazily())

        @Provides
        @Singleton
        fun provideV2Authenticator(
            tokenRefresher: TokenRefresher,
            api: V2AccessTokenApi,
            accessTokenVault: AccessTokenVault,
            @Named("device_uuid") deviceUUID: String,
            credentialsStorage: CredentialsStorage,
            logger: Logger
        ): GreenlightAuthenticator = GreenlightAuthenticator(
            tokenVault = accessTokenVault,
            credentialsStorage = credentialsStorage,
            tokenProvider = MigrationTokenProvider(credentialsStorage, api, deviceUUID, logger),
            tokenRefresher = tokenRefresher,
            maxAuthFollowUps = MAX_AUTH_FOLLOW_UPS,
            logger = logger
        )

        @Provides
        fun tokenRefresher(api: V2AccessTokenApi, @Named("device_uuid") deviceUUID: String, logger: Logger): TokenRefresher =
            TokenRefresher(api, deviceUUID, MAX_REFRESH_ATTEMPTS, logger)

        @Provides
        @Singleton
        fun v2AccessTokenApi(
            @Named("base_networking") networking: Networking,
            @Named("tech_io_base_url") baseUrl: String
        ): V2AccessTokenApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(networking.okHttpClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
            .create(V2AccessTokenApi::class.java)

        private const val MAX_AUTH_FOLLOW_UPS = 3
        private const val MAX_REFRESH_ATTEMPTS = 3
    }

    /**
     * The logout listener is the activity that hosts the screen.
     */
    @Module
    @InstallIn(ActivityComponent::class)
    class OnLogoutListenerModule {

        @Provides
        fun provideOnLogoutListener(activity: Activity, logger: Logger): OnLogoutListener =
            activity as? OnLogoutListener ?: object : OnLogoutListener {
                override fun onLogout() {
                    logger.e("OnLogoutListener", "${activity.javaClass.simpleName} does not handle logout")
                }
            }
    }
}
