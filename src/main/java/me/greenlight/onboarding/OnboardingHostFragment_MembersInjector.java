/*
 * Fills eleven fields of an OnboardingHostFragment, with types from FundingRepository through
 * LogoutNavigation, including two separate SchedulersProvider fields. The constructor and create
 * take one Provider per field, in one fixed order, and keep them. injectMembers then asks each
 * Provider for a value and passes it to the matching static setter. The setters write the fields
 * directly and can be called alone to set a single field with a ready object.
 */
package me.greenlight.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.LogoutNavigation;
import me.greenlight.platform.refresh.repository.FundingRepository;

public final class OnboardingHostFragment_MembersInjector implements MembersInjector<OnboardingHostFragment> {
  private final Provider<FundingRepository> fundingRepositoryProvider;

  /**
   * schedulerProvider and schedulersProvider are two separate Providers of the same
   * SchedulersProvider type, feeding the scheduler and schedulers fields; swapping them would
   * still compile but would fill each field from the other's source.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider;

  /**
   * Yields the OnboardingPresenter given to the fragment; whether each injection gets a new
   * presenter depends on how this Provider is bound.
   */
  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  /**
   * Named after the fragment field it fills; it holds a Provider of FeatureToggleProvider, not a
   * FeatureToggleProvider itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<LogoutNavigation> logoutNavigationProvider;

  /**
   * Parameters follow the field order above, and several share a type. Callers must keep the exact
   * positions, above all the two SchedulersProvider arguments in second and sixth place.
   */
  public OnboardingHostFragment_MembersInjector(
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider,
      Provider<OnboardingPresenter> onboardingPresenterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<LogoutNavigation> logoutNavigationProvider) {
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.nextRegisterStepFragmentFactoryProvider = nextRegisterStepFragmentFactoryProvider;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.logoutNavigationProvider = logoutNavigationProvider;
  }

  /**
   * Same parameter order as the constructor; the injector is returned as MembersInjector, so
   * callers depend only on that interface.
   */
  public static MembersInjector<OnboardingHostFragment> create(
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider,
      Provider<OnboardingPresenter> onboardingPresenterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<LogoutNavigation> logoutNavigationProvider) {
    return new OnboardingHostFragment_MembersInjector(fundingRepositoryProvider, schedulerProvider, analyticsProvider, credentialsStorageProvider, accessTokenVaultProvider, schedulersProvider, settingsProvider, nextRegisterStepFragmentFactoryProvider, onboardingPresenterProvider, featureToggleProvider, logoutNavigationProvider);
  }

  @Override
  public void injectMembers(OnboardingHostFragment instance) {
    // Fields are set in declaration order, with one Provider.get per field per call. If a Provider
    // throws, the fields before it stay set and the later ones stay untouched.
    injectFundingRepository(instance, fundingRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectAccessTokenVault(instance, accessTokenVaultProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNextRegisterStepFragmentFactory(instance, nextRegisterStepFragmentFactoryProvider.get());
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectLogoutNavigation(instance, logoutNavigationProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else; there is no null check, so a null
   * value is stored as given.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.fundingRepository")
  public static void injectFundingRepository(OnboardingHostFragment instance,
      FundingRepository fundingRepository) {
    instance.fundingRepository = fundingRepository;
  }

  /**
   * Writes scheduler, not schedulers; injectSchedulers below writes the other field of the same
   * type.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.scheduler")
  public static void injectScheduler(OnboardingHostFragment instance,
      SchedulersProvider scheduler) {
    instance.scheduler = scheduler;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.analytics")
  public static void injectAnalytics(OnboardingHostFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.credentialsStorage")
  public static void injectCredentialsStorage(OnboardingHostFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.accessTokenVault")
  public static void injectAccessTokenVault(OnboardingHostFragment instance,
      AccessTokenVault accessTokenVault) {
    instance.accessTokenVault = accessTokenVault;
  }

  /**
   * Counterpart of injectScheduler for the second SchedulersProvider field; the two fields hold
   * one object or two, depending on their Providers.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.schedulers")
  public static void injectSchedulers(OnboardingHostFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.settings")
  public static void injectSettings(OnboardingHostFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The annotation value names the target field in full, tying this setter to
   * nextRegisterStepFragmentFactory on OnboardingHostFragment.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.nextRegisterStepFragmentFactory")
  public static void injectNextRegisterStepFragmentFactory(OnboardingHostFragment instance,
      NextRegisterStepFragmentFactory nextRegisterStepFragmentFactory) {
    instance.nextRegisterStepFragmentFactory = nextRegisterStepFragmentFactory;
  }

  /**
   * injectMembers supplies the presenter from onboardingPresenterProvider, but a caller may pass
   * any OnboardingPresenter, such as one from OnboardingPresenter_Factory.newInstance.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.onboardingPresenter")
  public static void injectOnboardingPresenter(OnboardingHostFragment instance,
      OnboardingPresenter onboardingPresenter) {
    instance.onboardingPresenter = onboardingPresenter;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(OnboardingHostFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Last setter run by injectMembers, so logoutNavigation is the final field assigned and is left
   * unset if any earlier Provider fails.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingHostFragment.logoutNavigation")
  public static void injectLogoutNavigation(OnboardingHostFragment instance,
      LogoutNavigation logoutNavigation) {
    instance.logoutNavigation = logoutNavigation;
  }
}
