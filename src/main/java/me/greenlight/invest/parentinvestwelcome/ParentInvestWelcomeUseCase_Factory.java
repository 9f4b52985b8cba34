/*
 * Builds ParentInvestWelcomeUseCase instances for Dagger from a SchedulersProvider provider.
 */
package me.greenlight.invest.parentinvestwelcome;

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

  /**
   * Lets callers build the use case from a SchedulersProvider they already hold, without going
   * through the provider.
   */
  public static ParentInvestWelcomeUseCase newInstance(SchedulersProvider schedulers) {
    return new ParentInvestWelcomeUseCase(schedulers);
  }
}
