/*
 * Supplies a ResetPasswordRepository by passing the login API, device id, token vault, credentials
 * storage and a coroutine dispatcher to LoginModule.INSTANCE.provideResetPasswordRepository, and
 * rejects a null result. It uses the change-password factory's argument order without the
 * GsonBuilder, which makes the two classes easy to compare when either changes.
 */
package me.greenlight.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.login.password.resetpassword.ResetPasswordRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {
  private final Provider<LoginApi> apiProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  // Which dispatcher arrives here depends on the binding the caller supplies.
  // LoginDispatchers_ProvideIoDispatcherFactory is one source of a CoroutineDispatcher in this
  // package.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginModule_ProvideResetPasswordRepositoryFactory(Provider<LoginApi> apiProvider,
      Provider<String> deviceIdProvider, Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // All five providers are asked again on every call, so unscoped dependencies are not shared
    // between repositories built by separate calls.
    return provideResetPasswordRepository(apiProvider.get(), deviceIdProvider.get(), accessTokenVaultProvider.get(), credentialsStorageProvider.get(), dispatcherProvider.get());
  }

  public static LoginModule_ProvideResetPasswordRepositoryFactory create(
      Provider<LoginApi> apiProvider, Provider<String> deviceIdProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginModule_ProvideResetPasswordRepositoryFactory(apiProvider, deviceIdProvider, accessTokenVaultProvider, credentialsStorageProvider, dispatcherProvider);
  }

  public static ResetPasswordRepository provideResetPasswordRepository(LoginApi api, String deviceId,
      AccessTokenVault accessTokenVault, CredentialsStorage credentialsStorage,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideResetPasswordRepository(api, deviceId, accessTokenVault, credentialsStorage, dispatcher));
  }
}
