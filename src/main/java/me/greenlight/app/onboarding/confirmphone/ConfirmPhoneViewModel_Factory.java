/*
 * Builds ConfirmPhoneViewModel objects from a schedulers provider and a ConfirmPhoneUseCase
 * provider. get resolves both providers on each call and hands them to newInstance. newInstance
 * always calls the constructor, so every call gives a new view model, and it also works without
 * providers.
 */
package me.greenlight.app.onboarding.confirmphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ConfirmPhoneViewModel_Factory implements Factory<ConfirmPhoneViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfirmPhoneUseCase> useCaseProvider;

  public ConfirmPhoneViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmPhoneUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConfirmPhoneViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ConfirmPhoneViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmPhoneUseCase> useCaseProvider) {
    // Only stores the two providers; no dependency is resolved until get runs.
    return new ConfirmPhoneViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ConfirmPhoneViewModel newInstance(SchedulersProvider schedulers,
      ConfirmPhoneUseCase useCase) {
    // The use case arrives as the ConfirmPhoneUseCase type, so any binding of that type can be
    // supplied here.
    return new ConfirmPhoneViewModel(schedulers, useCase);
  }
}
