/*
 * Builds ChildInvestWelcomeViewModel from a use-case provider. get() reads the provider once and
 * hands the value to newInstance, which calls the constructor. The use case is requested by its
 * ChildInvestWelcomeUseCase interface type, so the implementation it receives depends on the
 * binding for that interface.
 */
package me.greenlight.domain.invest.child_invest_welcome;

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
