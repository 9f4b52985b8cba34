/*
 * Builds InAppReferralViewModel objects. get resolves the schedulers and use case Providers and
 * passes the values to newInstance, which calls the constructor with schedulers first and the use
 * case second.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class InAppReferralViewModel_Factory implements Factory<InAppReferralViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InAppReferralUseCase> useCaseProvider;

  public InAppReferralViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InAppReferralUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model and asks the use case Provider again. Whether view models
   * share a use case depends on how that Provider is bound.
   */
  @Override
  public InAppReferralViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InAppReferralViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InAppReferralUseCase> useCaseProvider) {
    return new InAppReferralViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static InAppReferralViewModel newInstance(SchedulersProvider schedulersProvider,
      InAppReferralUseCase useCase) {
    return new InAppReferralViewModel(schedulersProvider, useCase);
  }
}
