/*
 * Exposes SpendModule.provideFeatureToggleProvider as a Dagger Factory of FeatureToggleProvider;
 * get() delegates to the static provide method, which calls the module anew on every request.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SpendModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final SpendModule module;

  public SpendModule_ProvideFeatureToggleProviderFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static SpendModule_ProvideFeatureToggleProviderFactory create(SpendModule module) {
    return new SpendModule_ProvideFeatureToggleProviderFactory(module);
  }

  /**
   * Static so component code can call it directly with the module; a null result throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static FeatureToggleProvider provideFeatureToggleProvider(SpendModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
