/*
 * Exposes CoreModule's FeatureToggleProvider through a Dagger Factory: get() routes the stored
 * module through the static provideFeatureToggleProvider, which callers can also invoke directly
 * with a module.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CoreModule_ProvideFeatureToggleProviderFactory implements Factory<FeatureToggleProvider> {
  private final CoreModule module;

  public CoreModule_ProvideFeatureToggleProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return provideFeatureToggleProvider(module);
  }

  public static CoreModule_ProvideFeatureToggleProviderFactory create(CoreModule module) {
    return new CoreModule_ProvideFeatureToggleProviderFactory(module);
  }

  /**
   * Calls the module afresh on every invocation, so whether callers share one provider depends on
   * the module's own method; a null return fails the check instead of being handed out.
   */
  public static FeatureToggleProvider provideFeatureToggleProvider(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleProvider());
  }
}
