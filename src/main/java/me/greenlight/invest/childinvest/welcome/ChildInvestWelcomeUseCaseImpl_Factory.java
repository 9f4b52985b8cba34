/*
 * Builds ChildInvestWelcomeUseCaseImpl objects on demand: get() asks the held Provider for a
 * SchedulersProvider and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() returns a new use case.
 */
package me.greenlight.invest.childinvest.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ChildInvestWelcomeUseCaseImpl_Factory implements Factory<ChildInvestWelcomeUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ChildInvestWelcomeUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChildInvestWelcomeUseCaseImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static ChildInvestWelcomeUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildInvestWelcomeUseCaseImpl_Factory(schedulersProvider);
  }

  /**
   * Usable without a Provider when the scheduler is already at hand.
   */
  public static ChildInvestWelcomeUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new ChildInvestWelcomeUseCaseImpl(schedulers);
  }
}
