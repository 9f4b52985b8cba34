/*
 * Builds InvestProfileSetUpViewModel from a schedulers provider and a use-case provider. get
 * fetches one value from each provider on every call and passes both to newInstance, so each get
 * constructs a new view model. newInstance can also be called directly with ready objects,
 * bypassing providers.
 */
package me.greenlight.app.refresh.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InvestProfileSetUpViewModel_Factory implements Factory<InvestProfileSetUpViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRiskQuestionsUseCase> useCaseProvider;

  public InvestProfileSetUpViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRiskQuestionsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestProfileSetUpViewModel get() {
    // Schedulers are fetched before the use case; if either provider throws, the constructor is
    // never reached.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InvestProfileSetUpViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRiskQuestionsUseCase> useCaseProvider) {
    return new InvestProfileSetUpViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static InvestProfileSetUpViewModel newInstance(SchedulersProvider schedulers,
      InvestRiskQuestionsUseCase useCase) {
    return new InvestProfileSetUpViewModel(schedulers, useCase);
  }
}
