/*
 * Creates RegistrationConfirmationViewModel instances from a schedulers provider and a use case
 * provider. Both are resolved on every get call and passed to the constructor through newInstance.
 * The use case is requested by its interface type, so whichever implementation the component binds
 * to RegistrationConfirmationUseCase is what the view model receives.
 */
package me.greenlight.app.onboarding.registrationconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class RegistrationConfirmationViewModel_Factory implements Factory<RegistrationConfirmationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationConfirmationUseCase> useCaseProvider;

  public RegistrationConfirmationViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationConfirmationUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RegistrationConfirmationViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static RegistrationConfirmationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationConfirmationUseCase> useCaseProvider) {
    return new RegistrationConfirmationViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The argument order matches the view model constructor: schedulers first, then the use case.
   */
  public static RegistrationConfirmationViewModel newInstance(SchedulersProvider schedulers,
      RegistrationConfirmationUseCase rcuc) {
    return new RegistrationConfirmationViewModel(schedulers, rcuc);
  }
}
