/*
 * Builds WebRegUseCaseImpl objects from six dependencies: schedulers, user repository, credentials
 * storage, settings, auth repository and deeplink repository. The factory keeps one provider per
 * constructor argument. get resolves all six and passes them on to newInstance, which calls the
 * constructor. newInstance is also public, so a caller that already holds the six values can build
 * the use case without any providers.
 */
package me.greenlight.app.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.settings.SettingsImpl;

public final class WebRegUseCaseImpl_Factory implements Factory<WebRegUseCaseImpl> {
  /**
   * The six providers, in the same order as the WebRegUseCaseImpl constructor's parameters.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public WebRegUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  /**
   * Builds a new WebRegUseCaseImpl on every call, because newInstance always uses new. Sharing one
   * instance has to come from a scope applied outside this class. Each of the six providers is
   * also called once per get.
   */
  @Override
  public WebRegUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), credentialsStorageProvider.get(), settingsProvider.get(), authRepositoryProvider.get(), deeplinkRepositoryProvider.get());
  }

  public static WebRegUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SettingsImpl> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new WebRegUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, credentialsStorageProvider, settingsProvider, authRepositoryProvider, deeplinkRepositoryProvider);
  }

  /**
   * Arguments are passed by position, so the parameter order here must match the constructor's
   * order exactly; swapping two arguments of different types would fail to compile.
   */
  public static WebRegUseCaseImpl newInstance(SchedulersProvider schedulers,
      UserRepository userRepository, CredentialsStorage credentialsStorage, SettingsImpl settings,
      AuthRepository authRepository, DeeplinkRepository deeplinkRepository) {
    return new WebRegUseCaseImpl(schedulers, userRepository, credentialsStorage, settings, authRepository, deeplinkRepository);
  }
}
