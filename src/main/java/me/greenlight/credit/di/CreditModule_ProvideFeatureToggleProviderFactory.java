/*
 * Supplies FeatureToggleProvider from CreditModule.provideFeatureToggleProvider, which takes no
 * arguments. get calls the static provideFeatureToggleProvider on every request, and a null result
 * throws from checkNotNullFromProvides.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final CreditModule module;

  public CreditModule_ProvideFeatureToggleProviderFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static CreditModule_ProvideFeatureToggleProviderFactory create(CreditModule module) {
    return new CreditModule_ProvideFeatureToggleProviderFactory(module);
  }

  // The module method is called again on each request, so whether callers share one
  // FeatureToggleProvider is decided inside the module method, not here.
  public static FeatureToggleProvider provideFeatureToggleProvider(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
