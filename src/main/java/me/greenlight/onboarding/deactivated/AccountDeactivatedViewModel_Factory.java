/*
 * Creates AccountDeactivatedViewModel instances by taking the use case from a single provider and
 * handing it to the view model's constructor.
 */
package me.greenlight.onboarding.deactivated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeactivatedViewModel_Factory implements Factory<AccountDeactivatedViewModel> {
  private final Provider<AccountDeactivatedUseCase> useCaseProvider;

  public AccountDeactivatedViewModel_Factory(Provider<AccountDeactivatedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountDeactivatedViewModel get() {
    // Each get() builds a new view model, using the use case the provider returns at that moment.
    return newInstance(useCaseProvider.get());
  }

  public static AccountDeactivatedViewModel_Factory create(
      Provider<AccountDeactivatedUseCase> useCaseProvider) {
    return new AccountDeactivatedViewModel_Factory(useCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case that has already been obtained.
   */
  public static AccountDeactivatedViewModel newInstance(AccountDeactivatedUseCase useCase) {
    return new AccountDeactivatedViewModel(useCase);
  }
}
