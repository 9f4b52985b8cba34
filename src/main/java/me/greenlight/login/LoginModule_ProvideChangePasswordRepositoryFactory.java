/*
 * Supplies a ChangePasswordRepository by passing six dependencies, each fetched fresh from its
 * provider, to LoginModule.INSTANCE.provideChangePasswordRepository. The static method can also be
 * called directly with ready values. Its result is checked, so a null from the module method fails
 * at once instead of reaching consumers. get() and the static method keep the same argument order,
 * and create() only wraps the providers.
 */
package me.greenlight.login;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.login.password.changepassword.ChangePasswordRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final Provider<LoginApi> apiProvider;

  // This is a plain String provider, so another String binding passed here by mistake would still
  // compile. Only the argument position keeps it apart from other strings.
  private final Provider<String> deviceIdProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public LoginModule_ProvideChangePasswordRepositoryFactory(Provider<LoginApi> apiProvider,
      Provider<String> deviceIdProvider, Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.apiProvider = apiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // Providers are called in argument order. With unscoped providers, each get() therefore builds
    // new dependencies, and a failure in one provider stops the later ones from being fetched.
    return provideChangePasswordRepository(apiProvider.get(), deviceIdProvider.get(), accessTokenVaultProvider.get(), credentialsStorageProvider.get(), dispatcherProvider.get(), gsonBuilderProvider.get());
  }

  public static LoginModule_ProvideChangePasswordRepositoryFactory create(
      Provider<LoginApi> apiProvider, Provider<String> deviceIdProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new LoginModule_ProvideChangePasswordRepositoryFactory(apiProvider, deviceIdProvider, accessTokenVaultProvider, credentialsStorageProvider, dispatcherProvider, gsonBuilderProvider);
  }

  public static ChangePasswordRepository provideChangePasswordRepository(LoginApi api,
      String deviceId, AccessTokenVault accessTokenVault, CredentialsStorage credentialsStorage,
      CoroutineDispatcher dispatcher, GsonBuilder gsonBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideChangePasswordRepository(api, deviceId, accessTokenVault, credentialsStorage, dispatcher, gsonBuilder));
  }
}
