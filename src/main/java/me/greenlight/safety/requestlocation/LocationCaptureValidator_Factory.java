/*
 * Builds LocationCaptureValidator objects from seven collaborators: credential storage, an access
 * token vault, settings, a user repository, a family manager, an identity provider and a feature
 * status reporter. The factory keeps one provider per collaborator. get pulls a value from each
 * provider and passes them to newInstance, which calls the validator's constructor in that same
 * argument order. newInstance can be called directly when the collaborators are already at hand,
 * bypassing the providers. Nothing is cached here, so every get call constructs a new validator.
 */
package me.greenlight.safety.requestlocation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class LocationCaptureValidator_Factory implements Factory<LocationCaptureValidator> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider, in this case of IdentityProvider.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  public LocationCaptureValidator_Factory(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.identityProvider = identityProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
  }

  @Override
  public LocationCaptureValidator get() {
    return newInstance(credentialsStorageProvider.get(), accessTokenVaultProvider.get(), settingsProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), identityProvider.get(), safetyFeatureStatusReporterProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the seven providers passed in.
   */
  public static LocationCaptureValidator_Factory create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    return new LocationCaptureValidator_Factory(credentialsStorageProvider, accessTokenVaultProvider, settingsProvider, userRepositoryProvider, familyManagerProvider, identityProvider, safetyFeatureStatusReporterProvider);
  }

  /**
   * The arguments are positional; their order here is the order in which the validator's
   * constructor receives them.
   */
  public static LocationCaptureValidator newInstance(CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, Settings settings, UserRepository userRepository,
      FamilyManager familyManager, IdentityProvider identityProvider,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter) {
    return new LocationCaptureValidator(credentialsStorage, accessTokenVault, settings, userRepository, familyManager, identityProvider, safetyFeatureStatusReporter);
  }
}
