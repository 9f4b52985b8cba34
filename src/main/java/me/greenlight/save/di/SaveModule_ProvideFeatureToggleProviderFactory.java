/*
 * Supplies a FeatureToggleProvider by asking SaveModule.provideFeatureToggleProvider for it on
 * every get call; the factory holds only the module and keeps no instance between calls.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SaveModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final SaveModule module;

  public SaveModule_ProvideFeatureToggleProviderFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static SaveModule_ProvideFeatureToggleProviderFactory create(SaveModule module) {
    return new SaveModule_ProvideFeatureToggleProviderFactory(module);
  }

  public static FeatureToggleProvider provideFeatureToggleProvider(SaveModule module) {
    // Fails fast with a NullPointerException when the module yields null, so consumers can treat
    // the toggle provider as non-null.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureToggleProvider());
  }
}
