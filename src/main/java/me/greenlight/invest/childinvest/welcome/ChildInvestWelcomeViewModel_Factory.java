/*
 * Creates ChildInvestWelcomeViewModel objects by resolving a ChildInvestWelcomeUseCase from its
 * Provider on each get() and handing it to the view model constructor through newInstance. No
 * instance is kept, so each get() yields a separate view model.
 */
package me.greenlight.invest.childinvest.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildInvestWelcomeViewModel_Factory implements Factory<ChildInvestWelcomeViewModel> {
  private final Provider<ChildInvestWelcomeUseCase> useCaseProvider;

  public ChildInvestWelcomeViewModel_Factory(Provider<ChildInvestWelcomeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildInvestWelcomeViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildInvestWelcomeViewModel_Factory create(
      Provider<ChildInvestWelcomeUseCase> useCaseProvider) {
    return new ChildInvestWelcomeViewModel_Factory(useCaseProvider);
  }

  public static ChildInvestWelcomeViewModel newInstance(ChildInvestWelcomeUseCase useCase) {
    return new ChildInvestWelcomeViewModel(useCase);
  }
}
