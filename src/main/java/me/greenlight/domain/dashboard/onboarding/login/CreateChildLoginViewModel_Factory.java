/*
 * Supplies CreateChildLoginViewModel instances, each wrapping a use case taken from the provider
 * when get runs. The factory caches nothing, so every get yields a new view model. newInstance
 * builds one straight from a use case the caller already has.
 */
package me.greenlight.domain.dashboard.onboarding.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChildLoginViewModel_Factory implements Factory<CreateChildLoginViewModel> {
  private final Provider<CreateChildLoginUseCase> useCaseProvider;

  public CreateChildLoginViewModel_Factory(Provider<CreateChildLoginUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateChildLoginViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CreateChildLoginViewModel_Factory create(
      Provider<CreateChildLoginUseCase> useCaseProvider) {
    return new CreateChildLoginViewModel_Factory(useCaseProvider);
  }

  public static CreateChildLoginViewModel newInstance(CreateChildLoginUseCase useCase) {
    return new CreateChildLoginViewModel(useCase);
  }
}
