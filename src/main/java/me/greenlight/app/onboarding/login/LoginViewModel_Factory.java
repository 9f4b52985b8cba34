/*
 * Builds a LoginViewModel from a schedulers provider and a LoginUseCase provider. Both are fetched
 * again on every get call, so each call returns a new view model.
 */
package me.greenlight.app.onboarding.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LoginUseCase> useCaseProvider;

  public LoginViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LoginUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<LoginUseCase> useCaseProvider) {
    return new LoginViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Lets callers that already hold both objects skip the providers, and get relies on it so
   * construction lives in one place.
   */
  public static LoginViewModel newInstance(SchedulersProvider schedulers, LoginUseCase useCase) {
    return new LoginViewModel(schedulers, useCase);
  }
}
