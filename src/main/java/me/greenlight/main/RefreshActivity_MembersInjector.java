/*
 * Fills the injected fields of a RefreshActivity from twenty-two providers: schedulers, analytics,
 * session handler, presenter, family manager, device authentication, settings, in-app messaging,
 * safety navigator, card management hub fragment factory, feature toggles, seven SDK
 * configurations, a set of deep-link handlers, a set of navigation delegates, a launch timer and
 * logout navigation. The constructor and create() only store the providers. injectMembers is where
 * each provider is asked for a value, and it passes each value to a public static setter that
 * writes one activity field. A new dependency needs a field, an entry in both parameter lists, a
 * line in injectMembers and its own setter, all kept in step.
 */
package me.greenlight.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.earn.EarnSDKConfiguration;
import me.greenlight.give.GiveSDKConfiguration;
import me.greenlight.inappmessaging.IterableInAppMessaging;
import me.greenlight.launch.LaunchInstrumentationTimer;
import me.greenlight.p2p.p2p.P2PSDKConfiguration;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.deeplink.DeepLinkHandler;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.navigation.NavigationDelegate;
import me.greenlight.platform.refresh.LogoutNavigation;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.routines.RoutinesSDKConfiguration;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.save.SaveSDKConfiguration;
import me.greenlight.spend.SpendSDKConfiguration;
import me.greenlight.ssg.save.roundups.RoundUpsSDKConfiguration;

public final class RefreshActivity_MembersInjector implements MembersInjector<RefreshActivity> {
  /**
   * Every field holds a Provider, not a value. Building the injector resolves nothing;
   * dependencies are first requested when injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Supplies the activity's presenter, a type that RefreshPresenter_Factory builds from
   * AuthEvents. Whether repeated injections get the same presenter depends on this provider's
   * scope.
   */
  private final Provider<RefreshPresenter> presenterProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<IterableInAppMessaging> iterableInAppMessagingProvider;

  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  /**
   * Holds a Provider of FeatureToggleProvider. Unlike the other fields, its name has no extra
   * Provider suffix, and it feeds the activity field of the same name.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The seven SDK configuration providers from here through roundUpsSDKConfigurationProvider each
   * feed one activity field of matching name. They have distinct types, so none can be passed in
   * the other's slot.
   */
  private final Provider<GiveSDKConfiguration> giveSDKConfigurationProvider;

  private final Provider<P2PSDKConfiguration> p2PSDKConfigurationProvider;

  private final Provider<SaveSDKConfiguration> saveSDKConfigurationProvider;

  private final Provider<SpendSDKConfiguration> spendSDKConfigurationProvider;

  private final Provider<EarnSDKConfiguration> earnSDKConfigurationProvider;

  private final Provider<RoutinesSDKConfiguration> routinesSDKConfigurationProvider;

  private final Provider<RoundUpsSDKConfiguration> roundUpsSDKConfigurationProvider;

  /**
   * Provides a whole Set of DeepLinkHandler as one value, so the activity receives the collection
   * in a single assignment rather than handler by handler.
   */
  private final Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider;

  /**
   * Like deepLinkHandlersProvider, supplies one Set, here of NavigationDelegate, that is stored on
   * the activity as a single reference.
   */
  private final Provider<Set<NavigationDelegate>> navigationDelegatesProvider;

  private final Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider;

  private final Provider<LogoutNavigation> logoutNavigationProvider;

  /**
   * Arguments are matched by position. Every parameter has a distinct type, including the two Set
   * providers, which differ in element type, so a swapped pair fails to compile rather than
   * injecting the wrong object.
   */
  public RefreshActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionHandler> sessionHandlerProvider,
      Provider<RefreshPresenter> presenterProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Settings> settingsProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GiveSDKConfiguration> giveSDKConfigurationProvider,
      Provider<P2PSDKConfiguration> p2PSDKConfigurationProvider,
      Provider<SaveSDKConfiguration> saveSDKConfigurationProvider,
      Provider<SpendSDKConfiguration> spendSDKConfigurationProvider,
      Provider<EarnSDKConfiguration> earnSDKConfigurationProvider,
      Provider<RoutinesSDKConfiguration> routinesSDKConfigurationProvider,
      Provider<RoundUpsSDKConfiguration> roundUpsSDKConfigurationProvider,
      Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider,
      Provider<Set<NavigationDelegate>> navigationDelegatesProvider,
      Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider,
      Provider<LogoutNavigation> logoutNavigationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.settingsProvider = settingsProvider;
    this.iterableInAppMessagingProvider = iterableInAppMessagingProvider;
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.giveSDKConfigurationProvider = giveSDKConfigurationProvider;
    this.p2PSDKConfigurationProvider = p2PSDKConfigurationProvider;
    this.saveSDKConfigurationProvider = saveSDKConfigurationProvider;
    this.spendSDKConfigurationProvider = spendSDKConfigurationProvider;
    this.earnSDKConfigurationProvider = earnSDKConfigurationProvider;
    this.routinesSDKConfigurationProvider = routinesSDKConfigurationProvider;
    this.roundUpsSDKConfigurationProvider = roundUpsSDKConfigurationProvider;
    this.deepLinkHandlersProvider = deepLinkHandlersProvider;
    this.navigationDelegatesProvider = navigationDelegatesProvider;
    this.launchInstrumentationTimerProvider = launchInstrumentationTimerProvider;
    this.logoutNavigationProvider = logoutNavigationProvider;
  }

  /**
   * Forwards the providers unchanged, in constructor order, and returns the injector typed only as
   * MembersInjector<RefreshActivity>, which is all a caller needs to call injectMembers.
   */
  public static MembersInjector<RefreshActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<RefreshPresenter> presenterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Settings> settingsProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GiveSDKConfiguration> giveSDKConfigurationProvider,
      Provider<P2PSDKConfiguration> p2PSDKConfigurationProvider,
      Provider<SaveSDKConfiguration> saveSDKConfigurationProvider,
      Provider<SpendSDKConfiguration> spendSDKConfigurationProvider,
      Provider<EarnSDKConfiguration> earnSDKConfigurationProvider,
      Provider<RoutinesSDKConfiguration> routinesSDKConfigurationProvider,
      Provider<RoundUpsSDKConfiguration> roundUpsSDKConfigurationProvider,
      Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider,
      Provider<Set<NavigationDelegate>> navigationDelegatesProvider,
      Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider,
      Provider<LogoutNavigation> logoutNavigationProvider) {
    return new RefreshActivity_MembersInjector(schedulersProvider, analyticsProvider, sessionHandlerProvider, presenterProvider, familyManagerProvider, deviceAuthenticationProvider, settingsProvider, iterableInAppMessagingProvider, safetyNavigatorProvider, cardManagementHubFragmentFactoryProvider, featureToggleProvider, giveSDKConfigurationProvider, p2PSDKConfigurationProvider, saveSDKConfigurationProvider, spendSDKConfigurationProvider, earnSDKConfigurationProvider, routinesSDKConfigurationProvider, roundUpsSDKConfigurationProvider, deepLinkHandlersProvider, navigationDelegatesProvider, launchInstrumentationTimerProvider, logoutNavigationProvider);
  }

  @Override
  public void injectMembers(RefreshActivity instance) {
    // Assigns the activity fields one after another, with one provider get() for each. If a
    // provider throws, the sequence stops: fields assigned earlier stay set and later ones keep
    // their prior values. Code in RefreshActivity that reads these fields needs this method to
    // have finished first.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    // Calling injectMembers again on the same activity asks presenterProvider again and overwrites
    // the field, so the activity may end up with a different presenter unless the provider is
    // scoped to return the same one.
    injectPresenter(instance, presenterProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectIterableInAppMessaging(instance, iterableInAppMessagingProvider.get());
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectGiveSDKConfiguration(instance, giveSDKConfigurationProvider.get());
    injectP2PSDKConfiguration(instance, p2PSDKConfigurationProvider.get());
    injectSaveSDKConfiguration(instance, saveSDKConfigurationProvider.get());
    injectSpendSDKConfiguration(instance, spendSDKConfigurationProvider.get());
    injectEarnSDKConfiguration(instance, earnSDKConfigurationProvider.get());
    injectRoutinesSDKConfiguration(instance, routinesSDKConfigurationProvider.get());
    injectRoundUpsSDKConfiguration(instance, roundUpsSDKConfigurationProvider.get());
    // These two Set values are injected after all single dependencies. That order matters only if
    // a provider's get() has side effects, since the setters just assign.
    injectDeepLinkHandlers(instance, deepLinkHandlersProvider.get());
    injectNavigationDelegates(instance, navigationDelegatesProvider.get());
    injectLaunchInstrumentationTimer(instance, launchInstrumentationTimerProvider.get());
    // The last assignment. When injectMembers returns normally, all twenty-two fields have been
    // written.
    injectLogoutNavigation(instance, logoutNavigationProvider.get());
  }

  /**
   * Each static setter writes straight to the field, so RefreshActivity.schedulers must not be
   * private. The annotation records the qualified field name the setter targets.
   */
  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.schedulers")
  public static void injectSchedulers(RefreshActivity instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.analytics")
  public static void injectAnalytics(RefreshActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.sessionHandler")
  public static void injectSessionHandler(RefreshActivity instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  /**
   * Because the setters are public and static, one field can be set alone, such as the presenter,
   * without running the other twenty-one assignments.
   */
  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.presenter")
  public static void injectPresenter(RefreshActivity instance, RefreshPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.familyManager")
  public static void injectFamilyManager(RefreshActivity instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.deviceAuthentication")
  public static void injectDeviceAuthentication(RefreshActivity instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.settings")
  public static void injectSettings(RefreshActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.iterableInAppMessaging")
  public static void injectIterableInAppMessaging(RefreshActivity instance,
      IterableInAppMessaging iterableInAppMessaging) {
    instance.iterableInAppMessaging = iterableInAppMessaging;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.safetyNavigator")
  public static void injectSafetyNavigator(RefreshActivity instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(RefreshActivity instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }

  /**
   * The setter and the activity field share the name featureToggleProvider, although the value is
   * a FeatureToggleProvider, not a Provider of one.
   */
  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.featureToggleProvider")
  public static void injectFeatureToggleProvider(RefreshActivity instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.giveSDKConfiguration")
  public static void injectGiveSDKConfiguration(RefreshActivity instance,
      GiveSDKConfiguration giveSDKConfiguration) {
    instance.giveSDKConfiguration = giveSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.p2PSDKConfiguration")
  public static void injectP2PSDKConfiguration(RefreshActivity instance,
      P2PSDKConfiguration p2PSDKConfiguration) {
    instance.p2PSDKConfiguration = p2PSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.saveSDKConfiguration")
  public static void injectSaveSDKConfiguration(RefreshActivity instance,
      SaveSDKConfiguration saveSDKConfiguration) {
    instance.saveSDKConfiguration = saveSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.spendSDKConfiguration")
  public static void injectSpendSDKConfiguration(RefreshActivity instance,
      SpendSDKConfiguration spendSDKConfiguration) {
    instance.spendSDKConfiguration = spendSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.earnSDKConfiguration")
  public static void injectEarnSDKConfiguration(RefreshActivity instance,
      EarnSDKConfiguration earnSDKConfiguration) {
    instance.earnSDKConfiguration = earnSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.routinesSDKConfiguration")
  public static void injectRoutinesSDKConfiguration(RefreshActivity instance,
      RoutinesSDKConfiguration routinesSDKConfiguration) {
    instance.routinesSDKConfiguration = routinesSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.roundUpsSDKConfiguration")
  public static void injectRoundUpsSDKConfiguration(RefreshActivity instance,
      RoundUpsSDKConfiguration roundUpsSDKConfiguration) {
    instance.roundUpsSDKConfiguration = roundUpsSDKConfiguration;
  }

  /**
   * Stores the Set reference exactly as given, so the activity holds the same Set object the
   * provider returned.
   */
  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.deepLinkHandlers")
  public static void injectDeepLinkHandlers(RefreshActivity instance,
      Set<DeepLinkHandler> deepLinkHandlers) {
    instance.deepLinkHandlers = deepLinkHandlers;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.navigationDelegates")
  public static void injectNavigationDelegates(RefreshActivity instance,
      Set<NavigationDelegate> navigationDelegates) {
    instance.navigationDelegates = navigationDelegates;
  }

  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.launchInstrumentationTimer")
  public static void injectLaunchInstrumentationTimer(RefreshActivity instance,
      LaunchInstrumentationTimer launchInstrumentationTimer) {
    instance.launchInstrumentationTimer = launchInstrumentationTimer;
  }

  /**
   * Like the other setters, it makes no null check and assigns whatever it is passed.
   */
  @InjectedFieldSignature("me.greenlight.main.RefreshActivity.logoutNavigation")
  public static void injectLogoutNavigation(RefreshActivity instance,
      LogoutNavigation logoutNavigation) {
    instance.logoutNavigation = logoutNavigation;
  }
}
