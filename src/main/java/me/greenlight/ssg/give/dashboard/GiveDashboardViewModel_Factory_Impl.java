/*
 * Adapts GiveDashboardViewModel_Factory to the GiveDashboardViewModel.Factory interface by passing
 * the donation id straight through to its get method.
 */
package me.greenlight.ssg.give.dashboard;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveDashboardViewModel_Factory_Impl implements GiveDashboardViewModel.Factory {
  private final GiveDashboardViewModel_Factory delegateFactory;

  GiveDashboardViewModel_Factory_Impl(GiveDashboardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GiveDashboardViewModel create(String donationId) {
    return delegateFactory.get(donationId);
  }

  // Wraps one adapter in a provider that returns that same object on every get. The component
  // stores this provider in its view model factory map.
  public static Provider<GiveDashboardViewModel.Factory> create(
      GiveDashboardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GiveDashboardViewModel_Factory_Impl(delegateFactory));
  }
}
