/*
 * Dagger factory that builds the OptimizelyFeatureToggleDataSource, which takes the most inputs of
 * these factories. Its eight inputs are an Android Context, the OptimizelyAPI, device info, the
 * set of OptimizelyRegistrar contributions, identity and anonymous-ID providers, the family plan
 * cache and partnership storage. get() resolves all eight providers in constructor order and
 * forwards them to the module's provideOptimizelyFeatureToggleDataSource. The static helper then
 * rejects a null result. Every provider is read only inside get(), so none of these objects is
 * requested until the data source itself is.
 */
package me.greenlight.featuretoggle.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.partners.data.PartnershipStorage;
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyAPI;
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyDeviceInfo;
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.AnonymousIdProvider;
import me.greenlight.platform.refresh.FamilyPlanCache;

public final class FeatureToggleProviderModule_ProvideOptimizelyFeatureToggleDataSourceFactory implements Factory<OptimizelyFeatureToggleDataSource> {
  private final FeatureToggleProviderModule module;

  /**
   * Each of these fields holds a Provider rather than a value, so its object is obtained only when
   * get() runs, and again on each later call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OptimizelyAPI> apiProvider;

  private final Provider<OptimizelyDeviceInfo> deviceInfoProvider;

  /**
   * Provider of the registrar set; the module receives the whole set as it stands when get() runs.
   */
  private final Provider<Set<OptimizelyFeatureToggleDataSource.OptimizelyRegistrar>> optimizelyRegistrarsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  private final Provider<FamilyPlanCache> familyPlanCacheProvider;

  private final Provider<PartnershipStorage> partnershipStorageProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so building this factory
   * cannot fail on a dependency that is not yet ready.
   */
  public FeatureToggleProviderModule_ProvideOptimizelyFeatureToggleDataSourceFactory(
      FeatureToggleProviderModule module, Provider<Context> contextProvider,
      Provider<OptimizelyAPI> apiProvider, Provider<OptimizelyDeviceInfo> deviceInfoProvider,
      Provider<Set<OptimizelyFeatureToggleDataSource.OptimizelyRegistrar>> optimizelyRegistrarsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<PartnershipStorage> partnershipStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.optimizelyRegistrarsProvider = optimizelyRegistrarsProvider;
    this.identityProvider = identityProvider;
    this.anonymousIdProvider = anonymousIdProvider;
    this.familyPlanCacheProvider = familyPlanCacheProvider;
    this.partnershipStorageProvider = partnershipStorageProvider;
  }

  @Override
  public OptimizelyFeatureToggleDataSource get() {
    // Java evaluates these arguments left to right, context first and partnership storage last, so
    // an exception from one provider stops the providers after it from being read and the module
    // is never called.
    return provideOptimizelyFeatureToggleDataSource(module, contextProvider.get(), apiProvider.get(), deviceInfoProvider.get(), optimizelyRegistrarsProvider.get(), identityProvider.get(), anonymousIdProvider.get(), familyPlanCacheProvider.get(), partnershipStorageProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideOptimizelyFeatureToggleDataSourceFactory create(
      FeatureToggleProviderModule module, Provider<Context> contextProvider,
      Provider<OptimizelyAPI> apiProvider, Provider<OptimizelyDeviceInfo> deviceInfoProvider,
      Provider<Set<OptimizelyFeatureToggleDataSource.OptimizelyRegistrar>> optimizelyRegistrarsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<PartnershipStorage> partnershipStorageProvider) {
    return new FeatureToggleProviderModule_ProvideOptimizelyFeatureToggleDataSourceFactory(module, contextProvider, apiProvider, deviceInfoProvider, optimizelyRegistrarsProvider, identityProvider, anonymousIdProvider, familyPlanCacheProvider, partnershipStorageProvider);
  }

  /**
   * Static entry point behind get(); it passes its eight dependencies straight through and throws
   * NullPointerException if the module returns null.
   */
  public static OptimizelyFeatureToggleDataSource provideOptimizelyFeatureToggleDataSource(
      FeatureToggleProviderModule instance, Context context, OptimizelyAPI api,
      OptimizelyDeviceInfo deviceInfo,
      Set<OptimizelyFeatureToggleDataSource.OptimizelyRegistrar> optimizelyRegistrars,
      IdentityProvider identityProvider, AnonymousIdProvider anonymousIdProvider,
      FamilyPlanCache familyPlanCache, PartnershipStorage partnershipStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyFeatureToggleDataSource(context, api, deviceInfo, optimizelyRegistrars, identityProvider, anonymousIdProvider, familyPlanCache, partnershipStorage));
  }
}
