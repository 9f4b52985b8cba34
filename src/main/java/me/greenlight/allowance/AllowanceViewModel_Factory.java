/*
 * Creates AllowanceViewModel instances. get takes a SchedulersProvider and an AllowanceUseCase
 * from the stored providers and hands them to newInstance, which calls the view model's
 * constructor.
 */
package me.greenlight.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * When this provider is an AllowanceUseCase_Factory, each view model built here also triggers a
   * new use case built from its nine dependencies.
   */
  private final Provider<AllowanceUseCase> useCaseProvider;

  public AllowanceViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AllowanceUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AllowanceViewModel get() {
    // The schedulers go first and the use case second, matching newInstance.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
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
