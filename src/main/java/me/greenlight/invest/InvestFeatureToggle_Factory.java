/*
 * Builds InvestFeatureToggle for Dagger from a FeatureToggleProvider and an
 * InvestFeatureToggleRegistrarInterface, keeping both as Providers so they are resolved only when
 * an instance is requested. The constructor and the static create do the same thing. The static
 * newInstance is the single place the InvestFeatureToggle constructor is called, so a change to
 * its parameters needs matching only there and in get.
 */
package me.greenlight.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class InvestFeatureToggle_Factory implements Factory<InvestFeatureToggle> {
  /**
   * Holds a Provider of FeatureToggleProvider: calling get on it yields the FeatureToggleProvider
   * itself, which is handed to the toggle.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  public InvestFeatureToggle_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  @Override
  public InvestFeatureToggle get() {
    return newInstance(featureToggleProvider.get(), investFeatureToggleRegistrarInterfaceProvider.get());
  }

  public static InvestFeatureToggle_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new InvestFeatureToggle_Factory(featureToggleProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  public static InvestFeatureToggle newInstance(FeatureToggleProvider featureToggleProvider,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    return new InvestFeatureToggle(featureToggleProvider, investFeatureToggleRegistrarInterface);
  }
}
