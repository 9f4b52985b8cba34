/*
 * Dagger factory for the UnleashFeatureToggleDataSource, assembled from an Android Context, the
 * UnleashAPI and the set of UnleashFeatureToggleRegistrar contributions. get() resolves the three
 * providers in that order and passes them to the module's provideUnleashFeatureToggleDataSource.
 * The static helper throws NullPointerException if the module returns null. Only providers are
 * stored, so the context, API and registrars are requested again at each get().
 */
package me.greenlight.featuretoggle.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashAPI;
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource;

public final class FeatureToggleProviderModule_ProvideUnleashFeatureToggleDataSourceFactory implements Factory<UnleashFeatureToggleDataSource> {
  private final FeatureToggleProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UnleashAPI> apiProvider;

  /**
   * Provider of the registrar set; whatever it holds at get() time, including an empty set, goes
   * to the module unchanged.
   */
  private final Provider<Set<UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar>> unleashRegistrarsProvider;

  public FeatureToggleProviderModule_ProvideUnleashFeatureToggleDataSourceFactory(
      FeatureToggleProviderModule module, Provider<Context> contextProvider,
      Provider<UnleashAPI> apiProvider,
      Provider<Set<UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar>> unleashRegistrarsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.unleashRegistrarsProvider = unleashRegistrarsProvider;
  }

  @Override
  public UnleashFeatureToggleDataSource get() {
    return provideUnleashFeatureToggleDataSource(module, contextProvider.get(), apiProvider.get(), unleashRegistrarsProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideUnleashFeatureToggleDataSourceFactory create(
      FeatureToggleProviderModule module, Provider<Context> contextProvider,
      Provider<UnleashAPI> apiProvider,
      Provider<Set<UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar>> unleashRegistrarsProvider) {
    return new FeatureToggleProviderModule_ProvideUnleashFeatureToggleDataSourceFactory(module, contextProvider, apiProvider, unleashRegistrarsProvider);
  }

  /**
   * Usable without a factory instance by callers that already hold the module and the three
   * values; it adds only the null check on the result.
   */
  public static UnleashFeatureToggleDataSource provideUnleashFeatureToggleDataSource(
      FeatureToggleProviderModule instance, Context context, UnleashAPI api,
      Set<UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar> unleashRegistrars) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnleashFeatureToggleDataSource(context, api, unleashRegistrars));
  }
}
