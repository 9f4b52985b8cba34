/*
 * Builds CardsUseCase instances for Dagger from eighteen Provider handles, one per constructor
 * argument. The constructor and the static create method only store the providers, and nothing is
 * resolved at that point. When get() is called, it asks each provider for its value in field order
 * and hands the values to newInstance, which calls the CardsUseCase constructor with them in the
 * same order. Every get() call produces a new CardsUseCase. This class keeps no cache, so whether
 * dependency instances are shared depends only on what the supplied providers return.
 */
package me.greenlight.debit.v1.management.managecardhub;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.EnvironmentErrorMessage;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * Implementing Factory lets the graph use this object wherever a Provider<CardsUseCase> is
 * expected and call get() on demand.
 */
public final class CardsUseCase_Factory implements Factory<CardsUseCase> {
  /**
   * Each field holds a Provider rather than a value, so resolving a dependency is put off until
   * get() and is repeated on every get() call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * DebitFeatureToggles is a separate dependency from the FeatureToggleProvider held in
   * featureToggleProvider, and both are passed through unchanged.
   */
  private final Provider<DebitFeatureToggles> togglesProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  /**
   * Despite its name, this field is a Provider<ResourceProvider>, so resourceProvider.get() yields
   * the ResourceProvider instance that is handed to CardsUseCase.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Likewise a Provider<FeatureToggleProvider>, where get() returns the FeatureToggleProvider
   * itself rather than another provider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<EnvironmentErrorMessage> environmentErrorMessageProvider;

  /**
   * Stores the providers as given, without calling them or checking for null; a null provider
   * fails with a NullPointerException only when get() dereferences it.
   */
  public CardsUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.togglesProvider = togglesProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.environmentErrorMessageProvider = environmentErrorMessageProvider;
  }

  @Override
  public CardsUseCase get() {
    // All eighteen providers are resolved left to right in one expression, so a provider that
    // throws stops construction before later providers are asked; the order of the values must
    // line up with the parameters of newInstance.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), cardRepositoryProvider.get(), togglesProvider.get(), optimizelyRepositoryProvider.get(), deviceAuthenticationProvider.get(), credentialsStorageProvider.get(), authRepositoryProvider.get(), settingsProvider.get(), rulesRepositoryProvider.get(), fundingRepositoryProvider.get(), vendorsStatusManagerProvider.get(), pushProvisionManagerProvider.get(), resourceProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), featureToggleProvider.get(), environmentErrorMessageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: it takes the providers in the same order and
   * adds no logic.
   */
  public static CardsUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    // Returns a new factory on each call, so callers that need one shared factory must keep the
    // returned object.
    return new CardsUseCase_Factory(schedulersProvider, familyManagerProvider, cardRepositoryProvider, togglesProvider, optimizelyRepositoryProvider, deviceAuthenticationProvider, credentialsStorageProvider, authRepositoryProvider, settingsProvider, rulesRepositoryProvider, fundingRepositoryProvider, vendorsStatusManagerProvider, pushProvisionManagerProvider, resourceProvider, analyticsProvider, userRepositoryProvider, featureToggleProvider, environmentErrorMessageProvider);
  }

  /**
   * Builds a CardsUseCase directly from already-resolved values, with no Provider involved; get()
   * delegates here, and code that already holds the dependencies can call it to skip the provider
   * layer.
   */
  public static CardsUseCase newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, CardRepository cardRepository, DebitFeatureToggles toggles,
      OptimizelyRepository optimizelyRepository, DeviceAuthentication deviceAuthentication,
      CredentialsStorage credentialsStorage, AuthRepository authRepository, Settings settings,
      RulesRepository rulesRepository, FundingRepository fundingRepository,
      VendorsStatusManager vendorsStatusManager, PushProvisionManager pushProvisionManager,
      ResourceProvider resourceProvider, Analytics analytics, UserRepository userRepository,
      FeatureToggleProvider featureToggleProvider,
      EnvironmentErrorMessage environmentErrorMessage) {
    // Arguments are passed by position, so any change to the CardsUseCase constructor's parameter
    // list needs the same change here, in get(), and in both signatures that take providers.
    return new CardsUseCase(schedulers, familyManager, cardRepository, toggles, optimizelyRepository, deviceAuthentication, credentialsStorage, authRepository, settings, rulesRepository, fundingRepository, vendorsStatusManager, pushProvisionManager, resourceProvider, analytics, userRepository, featureToggleProvider, environmentErrorMessage);
  }
}
