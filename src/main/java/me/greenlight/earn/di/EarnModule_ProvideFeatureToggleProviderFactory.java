/*
 * Supplies a FeatureToggleProvider from EarnModule.provideFeatureToggleProvider, which takes no
 * arguments. get() forwards to the static provideFeatureToggleProvider.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class EarnModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final EarnModule module;

  public EarnModule_ProvideFeatureToggleProviderFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    // Every call asks the module anew.
    return provideFeatureToggleProvider(module);
  }

  public static EarnModule_ProvideFeatureToggleProviderFactory create(EarnModule module) {
    return new EarnModule_ProvideFeatureToggleProviderFactory(module);
  }

  public static FeatureToggleProvider provideFeatureToggleProvider(EarnModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
