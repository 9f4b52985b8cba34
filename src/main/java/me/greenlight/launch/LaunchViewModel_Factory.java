/*
 * Produces LaunchViewModel instances from seventeen dependencies. The constructor, or the static
 * create(), stores one Provider per dependency without resolving any of them. get() then asks each
 * Provider for its current value and hands the results to newInstance, which calls the
 * LaunchViewModel constructor. Because get() ends in a new expression, each call yields a separate
 * view model. Whether the dependencies behind it are shared or freshly built is decided by the
 * bindings that back each Provider, not by this class.
 */
package me.greenlight.launch;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.launch.account.FetchAccountInfoUseCase;
import me.greenlight.launch.inappupdates.AppUpdateUseCase;
import me.greenlight.launch.levelupfree.LevelUpFreeUseCase;
import me.greenlight.launch.logout.LogoutUseCase;
import me.greenlight.launch.partner.PartnerTurnKeyUseCase;
import me.greenlight.launch.push.PushNotificationRegistrationUseCase;
import me.greenlight.launch.referralsharelink.ReferralShareLinkUseCase;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.ActiveEmergencyEventsUseCase;

/**
 * The listed warnings are silenced for the whole class, so an unchecked cast or raw type added
 * anywhere below would also go unreported.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  // Holds a Provider whose value is itself a SchedulersProvider; the field name has no extra
  // Provider suffix, so schedulersProvider.get() returns the SchedulersProvider object, not a
  // scheduler.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  // Same naming case as schedulersProvider: featureToggleProvider.get() yields the
  // FeatureToggleProvider instance that is passed on to the view model.
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider;

  private final Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider;

  private final Provider<PartnerTurnKeyUseCase> partnerTurnKeyUseCaseProvider;

  private final Provider<FetchFeatureTogglesUseCase> fetchFeatureTogglesUseCaseProvider;

  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  private final Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ReferralShareLinkUseCase> referralShareLinkUseCaseProvider;

  private final Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the handles; no Provider.get() runs here, so building the factory constructs no
  // dependency. Arguments are not checked for null, so a null handle surfaces only as a
  // NullPointerException at the first get().
  public LaunchViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider,
      Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<PartnerTurnKeyUseCase> partnerTurnKeyUseCaseProvider,
      Provider<FetchFeatureTogglesUseCase> fetchFeatureTogglesUseCaseProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReferralShareLinkUseCase> referralShareLinkUseCaseProvider,
      Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.fetchAccountInfoUseCaseProvider = fetchAccountInfoUseCaseProvider;
    this.pushNotificationRegistrationUseCaseProvider = pushNotificationRegistrationUseCaseProvider;
    this.partnerTurnKeyUseCaseProvider = partnerTurnKeyUseCaseProvider;
    this.fetchFeatureTogglesUseCaseProvider = fetchFeatureTogglesUseCaseProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.levelUpFreeUseCaseProvider = levelUpFreeUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.referralShareLinkUseCaseProvider = referralShareLinkUseCaseProvider;
    this.activeEmergencyEventsUseCaseProvider = activeEmergencyEventsUseCaseProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Resolves all seventeen Providers left to right, in the order of LaunchViewModel's
    // constructor parameters. If one of them throws, the exception propagates from get(), no view
    // model is built, and the Providers to its right are not called.
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), featureToggleProvider.get(), settingsProvider.get(), fetchAccountInfoUseCaseProvider.get(), pushNotificationRegistrationUseCaseProvider.get(), partnerTurnKeyUseCaseProvider.get(), fetchFeatureTogglesUseCaseProvider.get(), appUpdateUseCaseProvider.get(), levelUpFreeUseCaseProvider.get(), logoutUseCaseProvider.get(), referralShareLinkUseCaseProvider.get(), activeEmergencyEventsUseCaseProvider.get(), sessionHandlerProvider.get(), analyticsProvider.get(), sharedPreferencesProvider.get());
  }

  // Static route to the constructor with the identical argument list; it adds no caching or
  // checks, so two calls give two independent factories.
  public static LaunchViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider,
      Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<PartnerTurnKeyUseCase> partnerTurnKeyUseCaseProvider,
      Provider<FetchFeatureTogglesUseCase> fetchFeatureTogglesUseCaseProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LevelUpFreeUseCase> levelUpFreeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReferralShareLinkUseCase> referralShareLinkUseCaseProvider,
      Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LaunchViewModel_Factory(schedulersProvider, credentialsStorageProvider, accessTokenVaultProvider, featureToggleProvider, settingsProvider, fetchAccountInfoUseCaseProvider, pushNotificationRegistrationUseCaseProvider, partnerTurnKeyUseCaseProvider, fetchFeatureTogglesUseCaseProvider, appUpdateUseCaseProvider, levelUpFreeUseCaseProvider, logoutUseCaseProvider, referralShareLinkUseCaseProvider, activeEmergencyEventsUseCaseProvider, sessionHandlerProvider, analyticsProvider, sharedPreferencesProvider);
  }

  // Can be called directly with already resolved values, skipping the Provider layer, for example
  // when a caller already holds every dependency. Values, nulls included, are forwarded unchanged
  // to the LaunchViewModel constructor.
  public static LaunchViewModel newInstance(SchedulersProvider schedulers,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault,
      FeatureToggleProvider featureToggleProvider, Settings settings,
      FetchAccountInfoUseCase fetchAccountInfoUseCase,
      PushNotificationRegistrationUseCase pushNotificationRegistrationUseCase,
      PartnerTurnKeyUseCase partnerTurnKeyUseCase,
      FetchFeatureTogglesUseCase fetchFeatureTogglesUseCase, AppUpdateUseCase appUpdateUseCase,
      LevelUpFreeUseCase levelUpFreeUseCase, LogoutUseCase logoutUseCase,
      ReferralShareLinkUseCase referralShareLinkUseCase,
      ActiveEmergencyEventsUseCase activeEmergencyEventsUseCase, SessionHandler sessionHandler,
      Analytics analytics, SharedPreferences sharedPreferences) {
    // Arguments are positional, so their order here must stay in step with the LaunchViewModel
    // constructor's parameter list.
    return new LaunchViewModel(schedulers, credentialsStorage, accessTokenVault, featureToggleProvider, settings, fetchAccountInfoUseCase, pushNotificationRegistrationUseCase, partnerTurnKeyUseCase, fetchFeatureTogglesUseCase, appUpdateUseCase, levelUpFreeUseCase, logoutUseCase, referralShareLinkUseCase, activeEmergencyEventsUseCase, sessionHandler, analytics, sharedPreferences);
  }
}
