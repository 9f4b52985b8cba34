/*
 * Builds ChildInvestWelcomeUseCaseImpl objects from a SchedulersProvider source. get() reads the
 * provider and passes the value to newInstance, which calls the constructor. create() only wraps
 * the provider, so nothing is built until get() runs.
 */
package me.greenlight.domain.invest.child_invest_welcome;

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
   * Builds the use case directly when a SchedulersProvider is already at hand, with no provider
   * involved.
   */
  public static ChildInvestWelcomeUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new ChildInvestWelcomeUseCaseImpl(schedulers);
  }
}
