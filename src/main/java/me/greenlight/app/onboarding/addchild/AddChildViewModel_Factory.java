/*
 * Supplies AddChildViewModel objects by combining a SchedulersProvider with an AddChildUseCase,
 * typed as the interface rather than any implementation, both drawn from their providers each time
 * get is called.
 */
package me.greenlight.app.onboarding.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AddChildViewModel_Factory implements Factory<AddChildViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AddChildUseCase> useCaseProvider;

  public AddChildViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AddChildUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddChildViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AddChildViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AddChildUseCase> useCaseProvider) {
    return new AddChildViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without
   * providers; the argument order matches the constructor.
   */
  public static AddChildViewModel newInstance(SchedulersProvider schedulers,
      AddChildUseCase useCase) {
    return new AddChildViewModel(schedulers, useCase);
  }
}
