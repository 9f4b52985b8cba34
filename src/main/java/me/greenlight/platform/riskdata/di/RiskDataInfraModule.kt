/*
 * Dagger module that builds one shared RiskDataConfig from feature toggles, the app info provider,
 * the risk data repository, credentials storage and the access token vault. Because both providers
 * are singletons, the lifecycle callbacks receive that same config instance.
 */
package me.greenlight.platform.riskdata.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.riskdata.infra.RiskDataActivityLifecycleCallbacks
import me.greenlight.platform.riskdata.infra.RiskDataAppInfoProvider
import me.greenlight.platform.riskdata.infra.RiskDataConfig
import me.greenlight.platform.riskdata.repository.RiskDataRepository

@Module
internal class RiskDataInfraModule {

    @Provides
    @Singleton
    fun provideRiskDataConfig(
        featureToggleProvider: FeatureToggleProvider,
        riskDataAppInfoProvider: RiskDataAppInfoProvider,
        riskDataRepository: RiskDataRepository,
        credentialsStorage: CredentialsStorage,
        accessTokenVault: AccessTokenVault
    ) =
        RiskDataConfig(featureToggleProvider, riskDataAppInfoProvider, riskDataRepository, credentialsStorage, accessTokenVault)

    /**
     * The return type is inferred from the constructor, so Dagger binds the concrete callbacks
     * class, not the Application.ActivityLifecycleCallbacks interface.
     */
    @Provides
    @Singleton
    fun provideRiskActivityLifecycleCallbacks(riskDataConfig: RiskDataConfig) =
        RiskDataActivityLifecycleCallbacks(riskDataConfig)
}
