/*
 * Supplies a CrashDetectionIntegrationImpl by taking one value from each of nine providers and
 * passing them, together with the held SetupModule, to the module's
 * provideCrashDetectionCredentials method. The constructor and create only store references, and
 * nothing is resolved until get() runs. Each get() call resolves every provider again and calls
 * the module again, so this class keeps no built instance between calls. The static
 * provideCrashDetectionCredentials lets callers that already hold the dependencies build the same
 * value without providers.
 */
package me.greenlight.safety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.crashdetection.integration.CrashDetectionIntegrationImpl;

public final class CrashDetectionIntegration_SetupModule_ProvideCrashDetectionCredentialsFactory implements Factory<CrashDetectionIntegrationImpl> {
  /**
   * The module does the actual construction; both get() and the static helper call through this
   * instance rather than building the integration themselves.
   */
  private final CrashDetectionIntegration.SetupModule module;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * This is a bare String provider, so it is matched only by its position: it must stay the last
   * argument passed to the module method.
   */
  private final Provider<String> zendriveSDKKeyProvider;

  public CrashDetectionIntegration_SetupModule_ProvideCrashDetectionCredentialsFactory(
      CrashDetectionIntegration.SetupModule module, Provider<FamilyManager> familyManagerProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<String> zendriveSDKKeyProvider) {
    this.module = module;
    this.familyManagerProvider = familyManagerProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
    this.zendriveSDKKeyProvider = zendriveSDKKeyProvider;
  }

  @Override
  public CrashDetectionIntegrationImpl get() {
    // Providers are resolved in field order at call time, so a provider that throws stops the
    // build before the module is reached. The argument order must match the module method's
    // parameter list exactly, because several neighbouring parameters differ only by type.
    return provideCrashDetectionCredentials(module, familyManagerProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), settingsProvider.get(), userRepositoryProvider.get(), safetyRepositoryProvider.get(), featureToggleProvider.get(), identityProvider.get(), zendriveSDKKeyProvider.get());
  }

  /**
   * This static form is equivalent to the constructor: it stores the same ten references and
   * resolves none of them.
   */
  public static CrashDetectionIntegration_SetupModule_ProvideCrashDetectionCredentialsFactory create(
      CrashDetectionIntegration.SetupModule module,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<String> zendriveSDKKeyProvider) {
    return new CrashDetectionIntegration_SetupModule_ProvideCrashDetectionCredentialsFactory(module, familyManagerProvider, credentialsStorageProvider, accessTokenVaultProvider, settingsProvider, userRepositoryProvider, safetyRepositoryProvider, featureToggleProvider, identityProvider, zendriveSDKKeyProvider);
  }

  /**
   * Builds the value from dependencies that are already resolved, bypassing every provider, so it
   * can be called with hand-made instances.
   */
  public static CrashDetectionIntegrationImpl provideCrashDetectionCredentials(
      CrashDetectionIntegration.SetupModule instance, FamilyManager familyManager,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault, Settings settings,
      UserRepository userRepository, SafetyRepository safetyRepository,
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider,
      String zendriveSDKKey) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null integration fails here rather than at a later injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionCredentials(familyManager, credentialsStorage, accessTokenVault, settings, userRepository, safetyRepository, featureToggleProvider, identityProvider, zendriveSDKKey));
  }
}
