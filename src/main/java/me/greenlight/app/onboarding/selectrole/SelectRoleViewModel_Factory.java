/*
 * Builds SelectRoleViewModel from a schedulers provider and a SelectRoleUseCase provider. get
 * reads both and calls newInstance, which runs the constructor. newInstance also works with ready
 * values.
 */
package me.greenlight.app.onboarding.selectrole;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class SelectRoleViewModel_Factory implements Factory<SelectRoleViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SelectRoleUseCase> useCaseProvider;

  public SelectRoleViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectRoleUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call returns a new view model. Whether its use case is shared depends only on what
   * useCaseProvider.get returns.
   */
  @Override
  public SelectRoleViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static SelectRoleViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectRoleUseCase> useCaseProvider) {
    return new SelectRoleViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static SelectRoleViewModel newInstance(SchedulersProvider schedulers,
      SelectRoleUseCase useCase) {
    return new SelectRoleViewModel(schedulers, useCase);
  }
}
