/*
 * Creates AppAuthenticationViewModel objects for Dagger by combining a schedulers provider with a
 * provider of the AppAuthenticationUseCase interface. Each get() call asks both providers again
 * and passes their results to newInstance, which calls the view model's constructor directly.
 */
package me.greenlight.app.refresh.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

/**
 * A provider-instance that will vend new instances of AppAuthenticationViewModel
 * instances.
 */
@SuppressWarnings("all")
public final class AppAuthenticationViewModel_Factory implements Factory<AppAuthenticationViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the interface, so whichever implementation the graph binds to
   * AppAuthenticationUseCase is what the view model receives.
   */
  private final Provider<AppAuthenticationUseCase> useCaseProvider;

  public AppAuthenticationViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AppAuthenticationUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppAuthenticationViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AppAuthenticationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppAuthenticationUseCase> useCaseProvider) {
    return new AppAuthenticationViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Used by get() and by callers holding ready values; aauc is passed on unchanged as the use case
   * argument.
   */
  public static AppAuthenticationViewModel newInstance(SchedulersProvider schedulers,
      AppAuthenticationUseCase aauc) {
    return new AppAuthenticationViewModel(schedulers, aauc);
  }
}
