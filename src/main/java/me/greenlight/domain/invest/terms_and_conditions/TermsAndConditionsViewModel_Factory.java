/*
 * Supplies TermsAndConditionsViewModel instances to Dagger by taking a TermsAndConditionsUseCase
 * from its provider and passing it to the view model's constructor.
 */
package me.greenlight.domain.invest.terms_and_conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsUseCase> useCaseProvider;

  public TermsAndConditionsViewModel_Factory(Provider<TermsAndConditionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Builds a new view model on each get. The use case is requested through its interface type,
    // so whichever implementation is bound to TermsAndConditionsUseCase is the one used.
    return newInstance(useCaseProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsUseCase> useCaseProvider) {
    return new TermsAndConditionsViewModel_Factory(useCaseProvider);
  }

  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsUseCase useCase) {
    return new TermsAndConditionsViewModel(useCase);
  }
}
