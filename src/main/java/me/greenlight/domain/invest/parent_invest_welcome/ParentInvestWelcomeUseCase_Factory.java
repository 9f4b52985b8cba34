/*
 * Builds ParentInvestWelcomeUseCase instances for Dagger from a Provider of SchedulersProvider.
 * get() resolves that Provider on every call and passes the result to newInstance. No instance is
 * cached here, so each call returns a new use case. newInstance can also be called directly with a
 * SchedulersProvider the caller already holds.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentInvestWelcomeUseCase_Factory implements Factory<ParentInvestWelcomeUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentInvestWelcomeUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentInvestWelcomeUseCase get() {
    return newInstance(schedulersProvider.get());
  }

  public static ParentInvestWelcomeUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentInvestWelcomeUseCase_Factory(schedulersProvider);
  }

  public static ParentInvestWelcomeUseCase newInstance(SchedulersProvider schedulers) {
    return new ParentInvestWelcomeUseCase(schedulers);
  }
}
