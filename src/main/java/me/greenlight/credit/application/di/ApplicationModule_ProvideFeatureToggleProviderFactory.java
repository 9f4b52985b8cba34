/*
 * Turns ApplicationModule.provideFeatureToggleProvider() into a Factory<FeatureToggleProvider>.
 * The factory holds the module instance passed to its constructor or to create. Each get() calls
 * that module method again and does not store the result. A null return is rejected by
 * checkNotNullFromProvides with an exception.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ApplicationModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFeatureToggleProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static ApplicationModule_ProvideFeatureToggleProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFeatureToggleProviderFactory(module);
  }

  public static FeatureToggleProvider provideFeatureToggleProvider(ApplicationModule instance) {
    // Any caller, through get() or directly, receives the module's result only after the null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
