/*
 * Supplies a FeatureToggleProvider by calling GiveModule's provideFeatureToggleProvider on every
 * get(). The class keeps no instance, so whether callers share one depends on the provider that
 * wraps this factory.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final GiveModule module;

  public GiveModule_ProvideFeatureToggleProviderFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static GiveModule_ProvideFeatureToggleProviderFactory create(GiveModule module) {
    return new GiveModule_ProvideFeatureToggleProviderFactory(module);
  }

  public static FeatureToggleProvider provideFeatureToggleProvider(GiveModule instance) {
    // A null return from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
