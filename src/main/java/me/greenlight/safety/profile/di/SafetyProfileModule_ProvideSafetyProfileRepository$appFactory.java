package me.greenlight.safety.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.profile.SafetyProfileSharedPreferences;
import me.greenlight.safety.profile.data.ProductsStateProvider;
import me.greenlight.safety.profile.repository.DeviceRepository;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

import retrofit2.Retrofit;

public final class SafetyProfileModule_ProvideSafetyProfileRepository$appFactory implements Factory<SafetyProfileRepository> {
  private final SafetyProfileModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<SafetyProfileSharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ProductsStateProvider> productsStateProviderProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<IdentityProvider> identityProviderProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggleProvider> featureToggleProviderProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public SafetyProfileModule_ProvideSafetyProfileRepository$appFactory(SafetyProfileModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<SafetyProfileSharedPreferences> sharedPreferencesProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ProductsStateProvider> productsStateProviderProvider, Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider, Provider<IdentityProvider> identityProviderProvider, Provider<CredentialsStorage> credentialsStorageProvider, Provider<FeatureToggleProvider> featureToggleProviderProvider, Provider<AccessTokenVault> accessTokenVaultProvider, Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.productsStateProviderProvider = productsStateProviderProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.identityProviderProvider = identityProviderProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProviderProvider = featureToggleProviderProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
  }

  @Override
  public SafetyProfileRepository get() {
    return provideSafetyProfileRepository$app(module, baseUrlProvider.get(), retrofitBuilderProvider.get(), sharedPreferencesProvider.get(), deviceRepositoryProvider.get(), productsStateProviderProvider.get(), safetyFeatureStatusReporterProvider.get(), identityProviderProvider.get(), credentialsStorageProvider.get(), featureToggleProviderProvider.get(), accessTokenVaultProvider.get(), coroutineDispatcherProviderProvider.get());
  }

  public static SafetyProfileModule_ProvideSafetyProfileRepository$appFactory create(SafetyProfileModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<SafetyProfileSharedPreferences> sharedPreferencesProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ProductsStateProvider> productsStateProviderProvider, Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider, Provider<IdentityProvider> identityProviderProvider, Provider<CredentialsStorage> credentialsStorageProvider, Provider<FeatureToggleProvider> featureToggleProviderProvider, Provider<AccessTokenVault> accessTokenVaultProvider, Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    return new SafetyProfileModule_ProvideSafetyProfileRepository$appFactory(module, baseUrlProvider, retrofitBuilderProvider, sharedPreferencesProvider, deviceRepositoryProvider, productsStateProviderProvider, safetyFeatureStatusReporterProvider, identityProviderProvider, credentialsStorageProvider, featureToggleProviderProvider, accessTokenVaultProvider, coroutineDispatcherProviderProvider);
  }

  public static SafetyProfileRepository provideSafetyProfileRepository$app(SafetyProfileModule instance, String baseUrl, Retrofit.Builder retrofitBuilder, SafetyProfileSharedPreferences sharedPreferences, DeviceRepository deviceRepository, ProductsStateProvider productsStateProvider, SafetyFeatureStatusReporter safetyFeatureStatusReporter, IdentityProvider identityProvider, CredentialsStorage credentialsStorage, FeatureToggleProvider featureToggleProvider, AccessTokenVault accessTokenVault, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyProfileRepository$app(baseUrl, retrofitBuilder, sharedPreferences, deviceRepository, productsStateProvider, safetyFeatureStatusReporter, identityProvider, credentialsStorage, featureToggleProvider, accessTokenVault, coroutineDispatcherProvider));
  }
}
