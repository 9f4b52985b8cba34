/*
 * Builds NotificationsUseCase from ten collaborators for Dagger. The constructor keeps one
 * provider per collaborator. get() resolves all ten in field order and passes them to newInstance,
 * which calls the use case constructor in the same order. create() builds the factory from
 * providers, and newInstance lets code that already holds the ten objects skip providers. Every
 * get() produces a new use case; collaborators are shared only when a provider returns the same
 * instance each time.
 */
package me.greenlight.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.gift.GiftRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * Holds the most dependencies of the factories here, so this is where a mismatched argument order
 * is easiest to introduce.
 */
public final class NotificationsUseCase_Factory implements Factory<NotificationsUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * UserActionsRepository is the only one of the ten types that belongs to this package, so it is
   * used without an import.
   */
  private final Provider<UserActionsRepository> userActionsRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Holds a provider whose value is itself a ResourceProvider; get() unwraps the outer provider
   * once per use case.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The plaid repository is resolved last, so any failure it raises comes after the other nine
   * values have been fetched.
   */
  private final Provider<PlaidRepository> plaidRepositoryProvider;

  public NotificationsUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlaidRepository> plaidRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
  }

  @Override
  public NotificationsUseCase get() {
    // All ten providers are resolved before the constructor runs. If plaidRepositoryProvider, the
    // tenth, throws, the other nine values have already been obtained, and no use case is created.
    return newInstance(schedulersProvider.get(), userActionsRepositoryProvider.get(), fundingRepositoryProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), giftRepositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), resourceProvider.get(), plaidRepositoryProvider.get());
  }

  public static NotificationsUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlaidRepository> plaidRepositoryProvider) {
    // The providers are passed through in the same order they are declared, and none are resolved
    // yet.
    return new NotificationsUseCase_Factory(schedulersProvider, userActionsRepositoryProvider, fundingRepositoryProvider, userRepositoryProvider, familyManagerProvider, giftRepositoryProvider, analyticsProvider, featureToggleProvider, resourceProvider, plaidRepositoryProvider);
  }

  public static NotificationsUseCase newInstance(SchedulersProvider schedulersProvider,
      UserActionsRepository userActionsRepository, FundingRepository fundingRepository,
      UserRepository userRepository, FamilyManager familyManager, GiftRepository giftRepository,
      Analytics analytics, FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourceProvider, PlaidRepository plaidRepository) {
    // Arguments are passed by position from schedulers through plaid repository; that order has to
    // match NotificationsUseCase's constructor.
    return new NotificationsUseCase(schedulersProvider, userActionsRepository, fundingRepository, userRepository, familyManager, giftRepository, analytics, featureToggleProvider, resourceProvider, plaidRepository);
  }
}
