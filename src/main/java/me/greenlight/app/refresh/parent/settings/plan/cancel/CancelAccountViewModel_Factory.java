/*
 * Supplies CancelAccountViewModel instances to Dagger. get resolves the schedulers provider and
 * then the use case provider, and passes both to newInstance, which calls the constructor. Nothing
 * is cached, so each get creates a separate view model.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Declared as the CancelAccountUseCase interface, so whatever implementation the graph binds is
   * used.
   */
  private final Provider<CancelAccountUseCase> useCaseProvider;

  public CancelAccountViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CancelAccountUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CancelAccountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CancelAccountUseCase> useCaseProvider) {
    return new CancelAccountViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Arguments reach the constructor unchanged, and their order must stay schedulers, then use
   * case.
   */
  public static CancelAccountViewModel newInstance(SchedulersProvider schedulers,
      CancelAccountUseCase cauc) {
    return new CancelAccountViewModel(schedulers, cauc);
  }
}
