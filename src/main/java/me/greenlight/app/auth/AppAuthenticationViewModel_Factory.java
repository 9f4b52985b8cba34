/*
 * Supplies AppAuthenticationViewModel objects to Dagger. get takes a SchedulersProvider and an
 * AppAuthenticationUseCase from its two providers and hands them to newInstance, which calls the
 * constructor in that argument order. create builds the factory from the same two providers.
 */
package me.greenlight.app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AppAuthenticationViewModel_Factory implements Factory<AppAuthenticationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AppAuthenticationUseCase> useCaseProvider;

  public AppAuthenticationViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AppAuthenticationUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppAuthenticationViewModel get() {
    // Each call builds a new view model, and the providers are queried in constructor argument
    // order.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AppAuthenticationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppAuthenticationUseCase> useCaseProvider) {
    return new AppAuthenticationViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static AppAuthenticationViewModel newInstance(SchedulersProvider schedulersProvider,
      AppAuthenticationUseCase useCase) {
    return new AppAuthenticationViewModel(schedulersProvider, useCase);
  }
}
