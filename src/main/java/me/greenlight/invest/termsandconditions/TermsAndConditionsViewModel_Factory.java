/*
 * Creates TermsAndConditionsViewModel objects from one use case provider. get() fetches the use
 * case and newInstance calls the constructor, so each get() returns a new view model.
 */
package me.greenlight.invest.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsUseCase> useCaseProvider;

  public TermsAndConditionsViewModel_Factory(Provider<TermsAndConditionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Stores the provider only; the use case is fetched at get(), not here.
   */
  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsUseCase> useCaseProvider) {
    return new TermsAndConditionsViewModel_Factory(useCaseProvider);
  }

  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsUseCase useCase) {
    return new TermsAndConditionsViewModel(useCase);
  }
}
