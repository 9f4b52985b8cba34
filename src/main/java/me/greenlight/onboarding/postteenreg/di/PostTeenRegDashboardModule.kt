/*
 * Hilt module that builds the dashboard's settings store and its three use cases, each scoped as a
 * singleton so every injection point in the component shares one instance. The settings store
 * receives the application context, the title use case receives the credential store, token vault
 * and analytics resolved from the graph, and the help and learn use cases are created with no
 * dependencies.
 */
package me.greenlight.onboarding.postteenreg.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import me.greenlight.onboarding.postteenreg.settings.PostTeenRegSettings
import me.greenlight.onboarding.postteenreg.settings.PostTeenRegSettingsImpl
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegHelpUseCase
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegHelpUseCaseImpl
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegLearnSDKUseCase
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegLearnSDKUseCaseImpl
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegTitleUseCase
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegTitleUseCaseImpl
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.Analytics

@Module
class PostTeenRegDashboardModule {

    @Provides
    @Singleton
    fun providePostTeenRegSettings(
        @ApplicationContext context: Context,
    ): PostTeenRegSettings {
        // Given the application context rather than an activity, so the singleton holds no
        // reference that outlives a single screen.
        return PostTeenRegSettingsImpl(
            context = context,
        )
    }

    @Provides
    @Singleton
    fun providePostTeenRegTitleUseCase(
        credentialsStorage: CredentialsStorage,
        accessTokenVault: AccessTokenVault,
        analytics: Analytics,
    ): PostTeenRegTitleUseCase {
        // Constructed by hand with named arguments; all three collaborators are resolved from the
        // graph by type.
        return PostTeenRegTitleUseCaseImpl(
            credentialsStorage = credentialsStorage,
            accessTokenVault = accessTokenVault,
            analytics = analytics,
        )
    }

    @Provides
    @Singleton
    fun providePostTeenRegHelpUseCase(): PostTeenRegHelpUseCase {
        return PostTeenRegHelpUseCaseImpl()
    }

    @Provides
    @Singleton
    fun providePostTeenRegLearnSDKUseCase(): PostTeenRegLearnSDKUseCase {
        return PostTeenRegLearnSDKUseCaseImpl()
    }
}
