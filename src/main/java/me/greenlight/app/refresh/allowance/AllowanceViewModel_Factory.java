/*
 * Builds an AllowanceViewModel from a schedulers provider and an AllowanceUseCase provider,
 * fetching both on every get call. The use case arrives as the interface type, so any
 * implementation bound to AllowanceUseCase is used. newInstance accepts ready values instead.
 */
package me.greenlight.app.refresh.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AllowanceUseCase> useCaseProvider;

  public AllowanceViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AllowanceUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AllowanceViewModel get() {
    // The arguments follow the view model constructor's order: schedulers first, then the use
    // case.
    return new AllowanceViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AllowanceViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<AllowanceUseCase> useCaseProvider) {
    return new AllowanceViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static AllowanceViewModel newInstance(SchedulersProvider schedulersProvider,
      AllowanceUseCase useCase) {
    return new AllowanceViewModel(schedulersProvider, useCase);
  }
}
