/*
 * Wires crash detection into the dependency graph with Dagger. SetupModule builds one singleton
 * CrashDetectionIntegrationImpl from platform services and the string qualified by ZendriveSDKKey.
 * It also builds a singleton permission requirement backed by the funnel status. BindingModule
 * then exposes that same instance as both CrashDetectionCredentials and CrashDetectionEvents, so
 * both modules must be installed in the same component for these bindings to resolve.
 */
package me.greenlight.safety.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials
import me.greenlight.safety.crashdetection.config.CrashDetectionEvents
import me.greenlight.safety.crashdetection.config.CrashDetectionPermissionRequirement
import me.greenlight.safety.crashdetection.integration.CrashDetectionIntegrationImpl

object CrashDetectionIntegration {

    @Module
    interface BindingModule {
        /**
         * This binding reuses the singleton provided by SetupModule rather than creating a second
         * instance.
         */
        @Binds
        fun provideCrashDetectionCredentials(featureToggle: CrashDetectionIntegrationImpl): CrashDetectionCredentials

        @Binds
        fun provideCrashDetectionEvents(featureToggle: CrashDetectionIntegrationImpl): CrashDetectionEvents
    }

    @Module
    class SetupModule {
        /**
         * The return type is inferred as CrashDetectionIntegrationImpl, which is the type both
         * bindings above consume. Arguments are passed by position, so their order must match the
         * implementation's constructor.
         */
        @Provides
        @Singleton
        fun provideCrashDetectionCredentials(
            familyManager: FamilyManager,
            credentialsStorage: CredentialsStorage,
            accessTokenVault: AccessTokenVault,
            settings: Settings,
            userRepository: UserRepository,
            safetyRepository: SafetyRepository,
            featureToggleProvider: FeatureToggleProvider,
            identityProvider: IdentityProvider,
            @ZendriveSDKKey zendriveSDKKey: String
        ) = CrashDetectionIntegrationImpl(
            familyManager,
            credentialsStorage,
            accessTokenVault,
            settings,
            userRepository,
            safetyRepository,
            featureToggleProvider,
            identityProvider,
            zendriveSDKKey
        )

        @Provides
        @Singleton
        fun provideCrashDetectionPermissionRequirement(
            funnelStatus: FunnelStatus
        ): CrashDetectionPermissionRequirement {
            return CrashDetectionPermissionRequirementImpl(funnelStatus)
        }
    }
}
