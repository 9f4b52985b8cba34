/*
 * Builds LevelUpFreeUseCaseImpl through its constructor from an auth repository, credentials
 * storage, an access token vault and SharedPreferences. create stores the four providers. get
 * resolves each one at call time and hands them to newInstance, so every get returns a new use
 * case built on whatever the providers return at that moment.
 */
package me.greenlight.launch.levelupfree;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class LevelUpFreeUseCaseImpl_Factory implements Factory<LevelUpFreeUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  /**
   * Holds the same SharedPreferences type that the other launch factories inject. Which instance
   * arrives here depends on the binding that fills this provider.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public LevelUpFreeUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LevelUpFreeUseCaseImpl get() {
    // Arguments are resolved left to right in constructor order. If any provider throws,
    // construction stops before a use case exists.
    return newInstance(authRepositoryProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), sharedPrefsProvider.get());
  }

  public static LevelUpFreeUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new LevelUpFreeUseCaseImpl_Factory(authRepositoryProvider, credentialsStorageProvider, accessTokenVaultProvider, sharedPrefsProvider);
  }

  /**
   * Takes plain values instead of providers, so a use case can be built without Dagger. Nothing
   * here checks the arguments for null.
   */
  public static LevelUpFreeUseCaseImpl newInstance(AuthRepository authRepository,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault,
      SharedPreferences sharedPrefs) {
    return new LevelUpFreeUseCaseImpl(authRepository, credentialsStorage, accessTokenVault, sharedPrefs);
  }
}
