/*
 * Builds the login code view model for the dependency graph from four providers: auth repository,
 * schedulers, analytics and credentials storage. The constructor and create only keep the
 * providers, and nothing is resolved until get. get pulls one value from each provider and passes
 * them to newInstance, the only place in this class that calls the view model constructor.
 */
package me.greenlight.onboarding.confirmcode.six.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class ConfirmSixDigitCodeLoginViewModel_Factory implements Factory<ConfirmSixDigitCodeLoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ConfirmSixDigitCodeLoginViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public ConfirmSixDigitCodeLoginViewModel get() {
    // Each call resolves all four providers again, so unscoped providers yield a new view model
    // with new dependencies every time. The argument order must match newInstance.
    return newInstance(authRepositoryProvider.get(), schedulersProvider.get(), analyticsProvider.get(), credentialsStorageProvider.get());
  }

  public static ConfirmSixDigitCodeLoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmSixDigitCodeLoginViewModel_Factory(authRepositoryProvider, schedulersProvider, analyticsProvider, credentialsStorageProvider);
  }

  /**
   * Static entry point that lets other graph code build the view model from values it already
   * holds, without going through the providers.
   */
  public static ConfirmSixDigitCodeLoginViewModel newInstance(AuthRepository authRepository,
      SchedulersProvider schedulersProvider, Analytics analytics,
      CredentialsStorage credentialsStorage) {
    return new ConfirmSixDigitCodeLoginViewModel(authRepository, schedulersProvider, analytics, credentialsStorage);
  }
}
