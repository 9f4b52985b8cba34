/*
 * Builds ChildInvestWelcomeUseCaseImpl objects for Dagger from a single SchedulersProvider. get
 * resolves the provider and delegates to newInstance, which calls the constructor. newInstance can
 * also be used directly when a SchedulersProvider is already at hand.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildInvestWelcomeUseCaseImpl_Factory implements Factory<ChildInvestWelcomeUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ChildInvestWelcomeUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChildInvestWelcomeUseCaseImpl get() {
    // new runs on every get, so each call yields a separate use case object.
    return newInstance(schedulersProvider.get());
  }

  public static ChildInvestWelcomeUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildInvestWelcomeUseCaseImpl_Factory(schedulersProvider);
  }

  public static ChildInvestWelcomeUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new ChildInvestWelcomeUseCaseImpl(schedulers);
  }
}
