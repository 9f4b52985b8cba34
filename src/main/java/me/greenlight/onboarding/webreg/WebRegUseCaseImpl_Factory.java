/*
 * Builds WebRegUseCaseImpl objects, the widest dependency set in this package. The constructor or
 * create stores twelve providers, and each get() call resolves all of them left to right and
 * passes the values to newInstance, which calls the use case constructor in the same order. Two of
 * the inputs, the URL builder and the authorization strategy, are themselves built by the
 * factories above, and the strategy also takes a URL builder. Whether the use case and its
 * strategy end up with one shared builder or two separate ones depends on how that binding is
 * scoped.
 */
package me.greenlight.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.SyncRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class WebRegUseCaseImpl_Factory implements Factory<WebRegUseCaseImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationHandler> registrationHandlerProvider;

  /**
   * Named schedulersProvider like the other fields, but it supplies a SchedulersProvider object,
   * which newInstance receives under the same name.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The same builder type WebRegAuthorizationStrategy_Factory takes; the use case receives its own
   * reference besides the one inside the strategy.
   */
  private final Provider<WebRegUrlBuilder> wriaUrlBuilderProvider;

  /**
   * The strategy is handed in whole; the use case never builds one from the token APIs itself.
   */
  private final Provider<WebRegAuthorizationStrategy> authorizationStrategyProvider;

  public WebRegUseCaseImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<WebRegUrlBuilder> wriaUrlBuilderProvider,
      Provider<WebRegAuthorizationStrategy> authorizationStrategyProvider) {
    this.analyticsProvider = analyticsProvider;
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.wriaUrlBuilderProvider = wriaUrlBuilderProvider;
    this.authorizationStrategyProvider = authorizationStrategyProvider;
  }

  @Override
  public WebRegUseCaseImpl get() {
    // Providers are resolved strictly left to right, so a provider that throws stops the build
    // before later ones are asked. For example, if settingsProvider fails, authRepository,
    // syncRepository, the feature toggles, the URL builder and the strategy are never requested.
    return newInstance(analyticsProvider.get(), registrationHandlerProvider.get(), schedulersProvider.get(), userRepositoryProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), settingsProvider.get(), authRepositoryProvider.get(), syncRepositoryProvider.get(), featureToggleProvider.get(), wriaUrlBuilderProvider.get(), authorizationStrategyProvider.get());
  }

  public static WebRegUseCaseImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<WebRegUrlBuilder> wriaUrlBuilderProvider,
      Provider<WebRegAuthorizationStrategy> authorizationStrategyProvider) {
    return new WebRegUseCaseImpl_Factory(analyticsProvider, registrationHandlerProvider, schedulersProvider, userRepositoryProvider, credentialsStorageProvider, accessTokenVaultProvider, settingsProvider, authRepositoryProvider, syncRepositoryProvider, featureToggleProvider, wriaUrlBuilderProvider, authorizationStrategyProvider);
  }

  public static WebRegUseCaseImpl newInstance(Analytics analytics,
      RegistrationHandler registrationHandler, SchedulersProvider schedulersProvider,
      UserRepository userRepository, CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, Settings settings, AuthRepository authRepository,
      SyncRepository syncRepository, FeatureToggleProvider featureToggleProvider,
      WebRegUrlBuilder wriaUrlBuilder, WebRegAuthorizationStrategy authorizationStrategy) {
    // Argument order must follow the use case constructor; analytics comes first and the
    // authorization strategy last.
    return new WebRegUseCaseImpl(analytics, registrationHandler, schedulersProvider, userRepository, credentialsStorage, accessTokenVault, settings, authRepository, syncRepository, featureToggleProvider, wriaUrlBuilder, authorizationStrategy);
  }
}
