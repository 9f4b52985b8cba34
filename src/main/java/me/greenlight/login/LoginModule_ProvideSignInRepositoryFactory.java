/*
 * Supplies a SignInRepository to the Dagger graph by taking seven dependencies from their
 * providers and handing them, in a fixed order, to LoginModule.INSTANCE.provideSignInRepository.
 * The graph builds one factory through create and calls get whenever a repository is needed. The
 * static provideSignInRepository takes ready values directly and skips the providers.
 */
package me.greenlight.login;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.login.signin.SignInRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;

public final class LoginModule_ProvideSignInRepositoryFactory implements Factory<SignInRepository> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginApi> apiProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginModule_ProvideSignInRepositoryFactory(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Analytics> analyticsProvider,
      Provider<LoginApi> apiProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<String> deviceIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignInRepository get() {
    // Each call asks every provider again, so whether the repository receives fresh or shared
    // inputs depends on how those providers are bound, not on this factory. The argument order
    // must match the module method's parameter order. The two GsonBuilder and String slots are
    // told apart only by position.
    return provideSignInRepository(credentialsStorageProvider.get(), accessTokenVaultProvider.get(), analyticsProvider.get(), apiProvider.get(), gsonBuilderProvider.get(), deviceIdProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the seven providers. No provider is called until get runs, so creating the factory
   * has no side effects on the dependencies.
   */
  public static LoginModule_ProvideSignInRepositoryFactory create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Analytics> analyticsProvider,
      Provider<LoginApi> apiProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<String> deviceIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginModule_ProvideSignInRepositoryFactory(credentialsStorageProvider, accessTokenVaultProvider, analyticsProvider, apiProvider, gsonBuilderProvider, deviceIdProvider, dispatcherProvider);
  }

  public static SignInRepository provideSignInRepository(CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, Analytics analytics, LoginApi api, GsonBuilder gsonBuilder,
      String deviceId, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideSignInRepository(credentialsStorage, accessTokenVault, analytics, api, gsonBuilder, deviceId, dispatcher));
  }
}
