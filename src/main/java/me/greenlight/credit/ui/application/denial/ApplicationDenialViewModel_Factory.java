/*
 * Creates ApplicationDenialViewModel instances for Dagger from providers of the application
 * repository and analytics. get() resolves the repository first and analytics second, then
 * delegates to newInstance, which invokes the view model constructor. create is a static wrapper
 * around the constructor.
 */
package me.greenlight.credit.ui.application.denial;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.ApplicationRepository;
import me.greenlight.platform.foundation.Analytics;

public final class ApplicationDenialViewModel_Factory implements Factory<ApplicationDenialViewModel> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApplicationDenialViewModel_Factory(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    // Only references are stored here. Neither provider is invoked until get(), so building this
    // factory does not touch the dependencies.
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplicationDenialViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ApplicationDenialViewModel_Factory create(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ApplicationDenialViewModel_Factory(applicationRepositoryProvider, analyticsProvider);
  }

  public static ApplicationDenialViewModel newInstance(ApplicationRepository applicationRepository,
      Analytics analytics) {
    return new ApplicationDenialViewModel(applicationRepository, analytics);
  }
}
