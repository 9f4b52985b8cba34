/*
 * Dagger factory that assembles the FeatureToggleProvider from two injected sets: the feature
 * toggle data sources and the result interceptors. Each get() pulls both sets from their providers
 * and passes them, data sources first, to the module's provideFeatureToggleProvider. The static
 * helper then rejects a null result. The factory keeps no result between calls, so every get()
 * asks the module again.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class FeatureToggleProviderModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final FeatureToggleProviderModule module;

  /**
   * Provider of the data-source set; it is read only inside get(), so the set reflects its
   * provider at that moment, not at factory creation.
   */
  private final Provider<Set<BaseFeatureToggleProvider.FeatureToggleDataSource>> featureToggleDataSourcesProvider;

  /**
   * Provider of the interceptor set; this factory hands whatever set it gets, empty or not,
   * straight to the module without inspecting it.
   */
  private final Provider<Set<BaseFeatureToggleProvider.FeatureToggleResultInterceptor>> featureToggleResultInterceptorsProvider;

  public FeatureToggleProviderModule_ProvideFeatureToggleProviderFactory(
      FeatureToggleProviderModule module,
      Provider<Set<BaseFeatureToggleProvider.FeatureToggleDataSource>> featureToggleDataSourcesProvider,
      Provider<Set<BaseFeatureToggleProvider.FeatureToggleResultInterceptor>> featureToggleResultInterceptorsProvider) {
    this.module = module;
    this.featureToggleDataSourcesProvider = featureToggleDataSourcesProvider;
    this.featureToggleResultInterceptorsProvider = featureToggleResultInterceptorsProvider;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module, featureToggleDataSourcesProvider.get(), featureToggleResultInterceptorsProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideFeatureToggleProviderFactory create(
      FeatureToggleProviderModule module,
      Provider<Set<BaseFeatureToggleProvider.FeatureToggleDataSource>> featureToggleDataSourcesProvider,
      Provider<Set<BaseFeatureToggleProvider.FeatureToggleResultInterceptor>> featureToggleResultInterceptorsProvider) {
    return new FeatureToggleProviderModule_ProvideFeatureToggleProviderFactory(module, featureToggleDataSourcesProvider, featureToggleResultInterceptorsProvider);
  }

  /**
   * Throws NullPointerException when the module returns null instead of a provider.
   */
  public static FeatureToggleProvider provideFeatureToggleProvider(FeatureToggleProviderModule instance,
      Set<BaseFeatureToggleProvider.FeatureToggleDataSource> featureToggleDataSources,
      Set<BaseFeatureToggleProvider.FeatureToggleResultInterceptor> featureToggleResultInterceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider(featureToggleDataSources, featureToggleResultInterceptors));
  }
}
