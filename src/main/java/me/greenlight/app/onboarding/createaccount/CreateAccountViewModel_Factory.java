/*
 * Builds a CreateAccountViewModel from a schedulers provider and a CreateAccountUseCase provider.
 * get() resolves both and passes them to newInstance, which calls the constructor, so each call
 * yields a new view model. The use case is requested by its interface type, so the graph must bind
 * an implementation to it.
 */
package me.greenlight.app.onboarding.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreateAccountUseCase> useCaseProvider;

  public CreateAccountViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreateAccountUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Schedulers is resolved first, then the use case; a failure in either stops construction.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreateAccountUseCase> useCaseProvider) {
    return new CreateAccountViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static CreateAccountViewModel newInstance(SchedulersProvider schedulers,
      CreateAccountUseCase useCase) {
    return new CreateAccountViewModel(schedulers, useCase);
  }
}
