/*
 * Builds ChildInvestWelcomeViewModel objects from a SchedulersProvider and a
 * ChildInvestWelcomeUseCase. Both providers are kept until get resolves them and passes the values
 * through newInstance to the constructor.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildInvestWelcomeViewModel_Factory implements Factory<ChildInvestWelcomeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildInvestWelcomeUseCase> useCaseProvider;

  public ChildInvestWelcomeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildInvestWelcomeUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildInvestWelcomeViewModel get() {
    // Schedulers is resolved before the use case, matching the constructor's argument order. Every
    // call produces a fresh view model.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildInvestWelcomeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildInvestWelcomeUseCase> useCaseProvider) {
    return new ChildInvestWelcomeViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChildInvestWelcomeViewModel newInstance(SchedulersProvider schedulers,
      ChildInvestWelcomeUseCase ciwuc) {
    return new ChildInvestWelcomeViewModel(schedulers, ciwuc);
  }
}
