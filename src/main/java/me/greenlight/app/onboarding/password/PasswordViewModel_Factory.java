/*
 * Creates PasswordViewModel objects from a schedulers provider and a PasswordUseCase, each fetched
 * from its Provider when get is called. newInstance does the actual construction, so code that
 * already holds both values can use it without providers.
 */
package me.greenlight.app.onboarding.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PasswordUseCase> useCaseProvider;

  public PasswordViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PasswordUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PasswordViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<PasswordUseCase> useCaseProvider) {
    return new PasswordViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static PasswordViewModel newInstance(SchedulersProvider schedulersProvider,
      PasswordUseCase useCase) {
    return new PasswordViewModel(schedulersProvider, useCase);
  }
}
