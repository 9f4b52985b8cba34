/*
 * Creates SendMoneyToChildrenViewModel objects, each wrapping the use case that the single stored
 * provider yields at the moment get() runs.
 */
package me.greenlight.domain.dashboard.onboarding.send;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyToChildrenViewModel_Factory implements Factory<SendMoneyToChildrenViewModel> {
  private final Provider<SendMoneyToChildrenUseCase> useCaseProvider;

  public SendMoneyToChildrenViewModel_Factory(Provider<SendMoneyToChildrenUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendMoneyToChildrenViewModel get() {
    // Every call resolves the provider again and constructs a new view model, so two calls never
    // return the same object.
    return newInstance(useCaseProvider.get());
  }

  public static SendMoneyToChildrenViewModel_Factory create(
      Provider<SendMoneyToChildrenUseCase> useCaseProvider) {
    return new SendMoneyToChildrenViewModel_Factory(useCaseProvider);
  }

  public static SendMoneyToChildrenViewModel newInstance(SendMoneyToChildrenUseCase useCase) {
    return new SendMoneyToChildrenViewModel(useCase);
  }
}
