/*
 * Builds InvestFeatureToggle objects for Dagger: get pulls a FeatureToggleProvider from the stored
 * Provider and passes it to newInstance, so each call constructs a new toggle object around
 * whatever provider instance is current.
 */
package me.greenlight.domain.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestFeatureToggle_Factory implements Factory<InvestFeatureToggle> {
  private final Provider<FeatureToggleProvider> providerProvider;

  public InvestFeatureToggle_Factory(Provider<FeatureToggleProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public InvestFeatureToggle get() {
    // Nothing is cached here; each get call asks the Provider again before constructing.
    return newInstance(providerProvider.get());
  }

  public static InvestFeatureToggle_Factory create(Provider<FeatureToggleProvider> providerProvider) {
    return new InvestFeatureToggle_Factory(providerProvider);
  }

  public static InvestFeatureToggle newInstance(FeatureToggleProvider provider) {
    return new InvestFeatureToggle(provider);
  }
}
