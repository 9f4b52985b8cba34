/*
 * Supplies an OtpCodeRepository by handing six dependencies to
 * LoginModule.INSTANCE.provideOtpCodeRepository and refusing a null result. Its argument order
 * differs from the change-password factory's: the credentials storage and token vault come first
 * and the dispatcher comes last. get(), create() and the static method must all follow this order.
 * Each get() fetches every dependency again from its provider.
 */
package me.greenlight.login;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.login.otp.OtpCodeRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideOtpCodeRepositoryFactory implements Factory<OtpCodeRepository> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<LoginApi> apiProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  // Any Provider<String> fits here, so only what the caller passes keeps the device id apart from
  // other strings, such as the base URL used by LoginModule_ProvideRetrofitFactory.
  private final Provider<String> deviceIdProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginModule_ProvideOtpCodeRepositoryFactory(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<LoginApi> apiProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<String> deviceIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.apiProvider = apiProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OtpCodeRepository get() {
    // Dependencies are fetched left to right, so if one provider throws, the providers after it
    // are never asked.
    return provideOtpCodeRepository(credentialsStorageProvider.get(), accessTokenVaultProvider.get(), apiProvider.get(), gsonBuilderProvider.get(), deviceIdProvider.get(), dispatcherProvider.get());
  }

  public static LoginModule_ProvideOtpCodeRepositoryFactory create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<LoginApi> apiProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<String> deviceIdProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginModule_ProvideOtpCodeRepositoryFactory(credentialsStorageProvider, accessTokenVaultProvider, apiProvider, gsonBuilderProvider, deviceIdProvider, dispatcherProvider);
  }

  public static OtpCodeRepository provideOtpCodeRepository(CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, LoginApi api, GsonBuilder gsonBuilder, String deviceId,
      CoroutineDispatcher dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideOtpCodeRepository(credentialsStorage, accessTokenVault, api, gsonBuilder, deviceId, dispatcher));
  }
}
