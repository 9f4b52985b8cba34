/*
 * Supplies RuntimeDomainFilter to Dagger from a RuntimeDomainFilterModule instance held by the
 * factory, passing in the FeatureToggleProvider resolved at each get().
 */
package me.greenlight.launch.bottomnav.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.launch.bottomnav.RuntimeDomainFilter;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class RuntimeDomainFilterModule_ProvideRuntimeDomainFilterFactory implements Factory<RuntimeDomainFilter> {
  /**
   * The module's provide method is called on this object, not statically, so the factory must keep
   * the reference the caller passed in.
   */
  private final RuntimeDomainFilterModule module;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public RuntimeDomainFilterModule_ProvideRuntimeDomainFilterFactory(
      RuntimeDomainFilterModule module,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.module = module;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public RuntimeDomainFilter get() {
    return provideRuntimeDomainFilter(module, featureToggleProvider.get());
  }

  public static RuntimeDomainFilterModule_ProvideRuntimeDomainFilterFactory create(
      RuntimeDomainFilterModule module,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new RuntimeDomainFilterModule_ProvideRuntimeDomainFilterFactory(module, featureToggleProvider);
  }

  public static RuntimeDomainFilter provideRuntimeDomainFilter(RuntimeDomainFilterModule instance,
      FeatureToggleProvider featureToggleProvider) {
    // A null return from the module raises a NullPointerException here instead of reaching code
    // that injects RuntimeDomainFilter.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeDomainFilter(featureToggleProvider));
  }
}
