/*
 * Builds a LogoutUseCaseImpl for Dagger from ten dependency providers. The constructor, or the
 * static create method, stores the providers. Each get() call then pulls one value from every
 * provider and hands them to newInstance, which calls the LogoutUseCaseImpl constructor. The class
 * holds no LogoutUseCaseImpl of its own, so whether two get() calls share an object depends only
 * on how the supplied providers are scoped.
 */
package me.greenlight.launch.logout;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  /**
   * All ten provider fields are set once in the constructor and are only read in get(). None is
   * checked for null, so a null provider shows up as a NullPointerException on the first get()
   * call, not at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LogoutUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Each provider is asked for its value at call time, left to right in constructor parameter
    // order. For example, if the TripsRepository provider builds a new object per call, two get()
    // calls yield two use cases with two separate repositories.
    return newInstance(contextProvider.get(), settingsProvider.get(), safetyProfileRepositoryProvider.get(), tripsRepositoryProvider.get(), sessionHandlerProvider.get(), accessTokenVaultProvider.get(), credentialsStorageProvider.get(), deviceAuthenticationProvider.get(), sharedPrefsProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so each call returns a distinct factory
   * that holds the same provider references.
   */
  public static LogoutUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LogoutUseCaseImpl_Factory(contextProvider, settingsProvider, safetyProfileRepositoryProvider, tripsRepositoryProvider, sessionHandlerProvider, accessTokenVaultProvider, credentialsStorageProvider, deviceAuthenticationProvider, sharedPrefsProvider, schedulersProvider);
  }

  /**
   * Builds a LogoutUseCaseImpl directly from ready values and skips the providers. Its parameter
   * order must follow the LogoutUseCaseImpl constructor. Adding or reordering a dependency there
   * needs the same change here, in get(), in create and in this class's constructor.
   */
  public static LogoutUseCaseImpl newInstance(Context context, Settings settings,
      SafetyProfileRepository safetyProfileRepository, TripsRepository tripsRepository,
      SessionHandler sessionHandler, AccessTokenVault accessTokenVault,
      CredentialsStorage credentialsStorage, DeviceAuthentication deviceAuthentication,
      SharedPreferences sharedPrefs, SchedulersProvider schedulersProvider) {
    return new LogoutUseCaseImpl(context, settings, safetyProfileRepository, tripsRepository, sessionHandler, accessTokenVault, credentialsStorage, deviceAuthentication, sharedPrefs, schedulersProvider);
  }
}
