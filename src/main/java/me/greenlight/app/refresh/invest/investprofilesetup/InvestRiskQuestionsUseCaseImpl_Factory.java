/*
 * Creates InvestRiskQuestionsUseCaseImpl instances from a SchedulersProvider and an
 * InvestRepository. Each get call reads both providers, schedulers first, and constructs a new
 * object through newInstance, so nothing is cached in this class. newInstance is public and
 * static, letting callers build the use case from objects they already hold without any provider.
 */
package me.greenlight.app.refresh.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class InvestRiskQuestionsUseCaseImpl_Factory implements Factory<InvestRiskQuestionsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public InvestRiskQuestionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public InvestRiskQuestionsUseCaseImpl get() {
    // An exception from either provider propagates from here and no use case is built.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static InvestRiskQuestionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new InvestRiskQuestionsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  public static InvestRiskQuestionsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new InvestRiskQuestionsUseCaseImpl(schedulers, investRepository);
  }
}
