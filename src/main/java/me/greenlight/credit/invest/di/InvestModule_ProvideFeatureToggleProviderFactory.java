/*
 * Hands out a FeatureToggleProvider from an InvestModule: create() binds a new factory to the
 * module, and each get() goes through provideFeatureToggleProvider, so the module decides whether
 * callers share one toggle provider or get a new one.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final InvestModule module;

  public InvestModule_ProvideFeatureToggleProviderFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static InvestModule_ProvideFeatureToggleProviderFactory create(InvestModule module) {
    return new InvestModule_ProvideFeatureToggleProviderFactory(module);
  }

  public static FeatureToggleProvider provideFeatureToggleProvider(InvestModule instance) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
