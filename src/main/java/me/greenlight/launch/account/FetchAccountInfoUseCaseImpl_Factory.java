/*
 * Produces FetchAccountInfoUseCaseImpl instances from nine dependencies, in the same two stages as
 * LaunchViewModel_Factory. Construction or create() stores one Provider per dependency. get() then
 * resolves them all and passes the values through newInstance to the FetchAccountInfoUseCaseImpl
 * constructor. Each get() call builds a new use-case object, while sharing of the dependencies
 * themselves depends on the bindings behind the Providers.
 */
package me.greenlight.launch.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.IdentityBFFRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.family.provider.IdentityStore;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.refresh.FamilyPlanCache;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FetchAccountInfoUseCaseImpl_Factory implements Factory<FetchAccountInfoUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  // The field and parameter say identityRepository but the type is IdentityBFFRepository; the
  // newInstance parameter of the same name receives that resolved value.
  private final Provider<IdentityBFFRepository> identityRepositoryProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<FamilyPlanCache> familyPlanCacheProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  // Stores the nine handles without resolving or null-checking them, so a null handle fails only
  // when get() later calls it.
  public FetchAccountInfoUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IdentityBFFRepository> identityRepositoryProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.familyPlanCacheProvider = familyPlanCacheProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public FetchAccountInfoUseCaseImpl get() {
    // Resolves the Providers left to right in constructor-parameter order. An exception from any
    // of them escapes get() before FetchAccountInfoUseCaseImpl is constructed and skips the
    // remaining Providers.
    return newInstance(userRepositoryProvider.get(), identityRepositoryProvider.get(), identityStoreProvider.get(), familyPlanCacheProvider.get(), sessionHandlerProvider.get(), accountManagementRepositoryProvider.get(), credentialsStorageProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  // Static equivalent of the constructor with the same parameter order; each call returns a new
  // factory.
  public static FetchAccountInfoUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentityBFFRepository> identityRepositoryProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new FetchAccountInfoUseCaseImpl_Factory(userRepositoryProvider, identityRepositoryProvider, identityStoreProvider, familyPlanCacheProvider, sessionHandlerProvider, accountManagementRepositoryProvider, credentialsStorageProvider, settingsProvider, familyManagerProvider);
  }

  // Direct construction path for callers that already hold resolved values; arguments, nulls
  // included, go unchanged to FetchAccountInfoUseCaseImpl's constructor.
  public static FetchAccountInfoUseCaseImpl newInstance(UserRepository userRepository,
      IdentityBFFRepository identityRepository, IdentityStore identityStore,
      FamilyPlanCache familyPlanCache, SessionHandler sessionHandler,
      AccountManagementRepository accountManagementRepository,
      CredentialsStorage credentialsStorage, Settings settings, FamilyManager familyManager) {
    // Arguments are positional, so this order must stay in step with FetchAccountInfoUseCaseImpl's
    // constructor parameters.
    return new FetchAccountInfoUseCaseImpl(userRepository, identityRepository, identityStore, familyPlanCache, sessionHandler, accountManagementRepository, credentialsStorage, settings, familyManager);
  }
}
