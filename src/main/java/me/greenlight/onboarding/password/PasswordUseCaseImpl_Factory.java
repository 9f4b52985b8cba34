/*
 * Supplies PasswordUseCaseImpl to the Dagger graph from twelve dependency providers, among them
 * AuthRepository, IdentityStore, FamilyManager, DeviceAuthentication, SessionHandler and
 * FeatureToggleProvider. The constructor stores the providers without resolving them. get()
 * resolves every provider in the order the PasswordUseCaseImpl constructor takes its arguments and
 * passes the values to newInstance, which calls that constructor. create wires the factory from
 * providers, while newInstance serves callers that already hold the twelve values.
 */
package me.greenlight.onboarding.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.SyncRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.family.provider.IdentityStore;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;

public final class PasswordUseCaseImpl_Factory implements Factory<PasswordUseCaseImpl> {
  /**
   * Fields hold Provider wrappers, so building this factory fetches none of the twelve
   * dependencies. They are obtained only inside get().
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Assigns all twelve providers exactly as given, with no null checks. A null one fails with
   * NullPointerException only once get() calls it.
   */
  public PasswordUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<Analytics> analyticsProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public PasswordUseCaseImpl get() {
    // Resolves the twelve providers left to right, once each, and builds a new PasswordUseCaseImpl
    // on every call; nothing is cached here. If any provider throws, the providers after it are
    // not called and no object is built.
    return newInstance(authRepositoryProvider.get(), resourceProvider.get(), optimizelyRepositoryProvider.get(), credentialsStorageProvider.get(), identityStoreProvider.get(), analyticsProvider.get(), syncRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), deviceAuthenticationProvider.get(), sessionHandlerProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry used to wire the binding. It forwards the providers to the constructor in the
   * same order.
   */
  public static PasswordUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<Analytics> analyticsProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new PasswordUseCaseImpl_Factory(authRepositoryProvider, resourceProvider, optimizelyRepositoryProvider, credentialsStorageProvider, identityStoreProvider, analyticsProvider, syncRepositoryProvider, familyManagerProvider, settingsProvider, deviceAuthenticationProvider, sessionHandlerProvider, featureToggleProvider);
  }

  /**
   * Builds the use case from already-resolved values, bypassing the providers. The argument order
   * mirrors the one used in get().
   */
  public static PasswordUseCaseImpl newInstance(AuthRepository authRepository,
      ResourceProvider resourceProvider, OptimizelyRepository optimizelyRepository,
      CredentialsStorage credentialsStorage, IdentityStore identityStore, Analytics analytics,
      SyncRepository syncRepository, FamilyManager familyManager, Settings settings,
      DeviceAuthentication deviceAuthentication, SessionHandler sessionHandler,
      FeatureToggleProvider featureToggleProvider) {
    return new PasswordUseCaseImpl(authRepository, resourceProvider, optimizelyRepository, credentialsStorage, identityStore, analytics, syncRepository, familyManager, settings, deviceAuthentication, sessionHandler, featureToggleProvider);
  }
}
