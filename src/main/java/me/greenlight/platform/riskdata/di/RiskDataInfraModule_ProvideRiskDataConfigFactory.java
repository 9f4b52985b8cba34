/*
 * Builds a RiskDataConfig for the Dagger graph from five dependencies: a feature-toggle provider,
 * app info, the risk data repository, credentials storage and an access-token vault. Each
 * dependency arrives as a Provider held in a final field. get() resolves all five and passes them,
 * with the module, to the static provideRiskDataConfig, which forwards them to the module and
 * rejects a null result. The static create and provideRiskDataConfig let callers build the factory
 * or the value without an existing factory instance.
 */
package me.greenlight.platform.riskdata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.riskdata.infra.RiskDataAppInfoProvider;
import me.greenlight.platform.riskdata.infra.RiskDataConfig;
import me.greenlight.platform.riskdata.repository.RiskDataRepository;

public final class RiskDataInfraModule_ProvideRiskDataConfigFactory implements Factory<RiskDataConfig> {
  private final RiskDataInfraModule module;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RiskDataAppInfoProvider> riskDataAppInfoProvider;

  private final Provider<RiskDataRepository> riskDataRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Held as a Provider, so the vault is looked up only when get() runs, not when the factory is
   * created.
   */
  private final Provider<AccessTokenVault> accessTokenVaultV2Provider;

  public RiskDataInfraModule_ProvideRiskDataConfigFactory(RiskDataInfraModule module,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RiskDataAppInfoProvider> riskDataAppInfoProvider,
      Provider<RiskDataRepository> riskDataRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultV2Provider) {
    this.module = module;
    this.featureToggleProvider = featureToggleProvider;
    this.riskDataAppInfoProvider = riskDataAppInfoProvider;
    this.riskDataRepositoryProvider = riskDataRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultV2Provider = accessTokenVaultV2Provider;
  }

  @Override
  public RiskDataConfig get() {
    // Providers are resolved left to right in parameter order before the module runs, so a
    // provider that throws stops the build before any later provider is asked; no value is kept
    // between calls.
    return provideRiskDataConfig(module, featureToggleProvider.get(), riskDataAppInfoProvider.get(), riskDataRepositoryProvider.get(), credentialsStorageProvider.get(), accessTokenVaultV2Provider.get());
  }

  public static RiskDataInfraModule_ProvideRiskDataConfigFactory create(
      RiskDataInfraModule module, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RiskDataAppInfoProvider> riskDataAppInfoProvider,
      Provider<RiskDataRepository> riskDataRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultV2Provider) {
    return new RiskDataInfraModule_ProvideRiskDataConfigFactory(module, featureToggleProvider, riskDataAppInfoProvider, riskDataRepositoryProvider, credentialsStorageProvider, accessTokenVaultV2Provider);
  }

  public static RiskDataConfig provideRiskDataConfig(RiskDataInfraModule module,
      FeatureToggleProvider featureToggleProvider,
      RiskDataAppInfoProvider riskDataAppInfoProvider,
      RiskDataRepository riskDataRepository, CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVaultV2) {
    // The argument order must match the module method's parameters; a null return raises
    // NullPointerException here rather than inside a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideRiskDataConfig(featureToggleProvider, riskDataAppInfoProvider, riskDataRepository, credentialsStorage, accessTokenVaultV2));
  }
}
