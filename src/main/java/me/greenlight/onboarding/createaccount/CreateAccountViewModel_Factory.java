/*
 * Builds the account creation view model from a provider of the CreateAccountUseCase interface, so
 * the graph decides which implementation is passed in. get resolves that provider afresh on each
 * call and hands the result to newInstance, the one place the view model constructor is called.
 */
package me.greenlight.onboarding.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<CreateAccountUseCase> useCaseProvider;

  public CreateAccountViewModel_Factory(Provider<CreateAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountUseCase> useCaseProvider) {
    return new CreateAccountViewModel_Factory(useCaseProvider);
  }

  public static CreateAccountViewModel newInstance(CreateAccountUseCase useCase) {
    return new CreateAccountViewModel(useCase);
  }
}
