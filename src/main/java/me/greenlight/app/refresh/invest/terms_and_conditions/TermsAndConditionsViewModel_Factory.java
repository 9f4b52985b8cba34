/*
 * Builds TermsAndConditionsViewModel objects from a schedulers provider and a
 * TermsAndConditionsUseCase provider. get() resolves both, schedulers first, and hands them to
 * newInstance, which calls the view model's constructor; create only stores the two providers.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TermsAndConditionsUseCase> useCaseProvider;

  public TermsAndConditionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<TermsAndConditionsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TermsAndConditionsUseCase> useCaseProvider) {
    return new TermsAndConditionsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Accepts the use case by its TermsAndConditionsUseCase type, so any implementation the provider
   * yields is passed through unchanged.
   */
  public static TermsAndConditionsViewModel newInstance(SchedulersProvider schedulers,
      TermsAndConditionsUseCase tacuc) {
    return new TermsAndConditionsViewModel(schedulers, tacuc);
  }
}
