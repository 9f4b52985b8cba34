/*
 * Builds ParentLetsGetStartedViewModel instances for Dagger from a single use-case provider.
 */
package me.greenlight.invest.parentletsgetstarted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentLetsGetStartedViewModel_Factory implements Factory<ParentLetsGetStartedViewModel> {
  private final Provider<ParentLetsGetStartedUseCase> useCaseProvider;

  public ParentLetsGetStartedViewModel_Factory(
      Provider<ParentLetsGetStartedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentLetsGetStartedViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ParentLetsGetStartedViewModel_Factory create(
      Provider<ParentLetsGetStartedUseCase> useCaseProvider) {
    return new ParentLetsGetStartedViewModel_Factory(useCaseProvider);
  }

  /**
   * Direct constructor path for callers that already hold a use case.
   */
  public static ParentLetsGetStartedViewModel newInstance(ParentLetsGetStartedUseCase useCase) {
    return new ParentLetsGetStartedViewModel(useCase);
  }
}
