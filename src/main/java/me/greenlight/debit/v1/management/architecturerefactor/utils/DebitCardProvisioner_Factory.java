/*
 * Builds DebitCardProvisioner from feature toggles, FamilyManager, UserRepository,
 * PushProvisionManager, CardRepository and a SchedulersProvider, each supplied by its own stored
 * provider. Construction and create() only keep the six providers. get() resolves them in
 * declaration order and hands the values to newInstance(), which calls the provisioner's
 * constructor. Apart from the schedulers, every one of these types is also a dependency of
 * CardManagementHubDataProvider_Factory.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class DebitCardProvisioner_Factory implements Factory<DebitCardProvisioner> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * A provider whose value is itself a SchedulersProvider; calling get() on it gives the instance
   * the provisioner receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public DebitCardProvisioner_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DebitCardProvisioner get() {
    // Resolves featureToggleProvider first and schedulersProvider last, matching the constructor's
    // parameter order, and creates a new provisioner on every call.
    return newInstance(featureToggleProvider.get(), familyManagerProvider.get(), userRepositoryProvider.get(), pushProvisionManagerProvider.get(), cardRepositoryProvider.get(), schedulersProvider.get());
  }

  public static DebitCardProvisioner_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DebitCardProvisioner_Factory(featureToggleProvider, familyManagerProvider, userRepositoryProvider, pushProvisionManagerProvider, cardRepositoryProvider, schedulersProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the six dependencies directly can
   * construct a provisioner without wrapping them in providers; the argument order must match
   * DebitCardProvisioner's constructor.
   */
  public static DebitCardProvisioner newInstance(FeatureToggleProvider featureToggleProvider,
      FamilyManager familyManager, UserRepository userRepository,
      PushProvisionManager pushProvisionManager, CardRepository cardRepository,
      SchedulersProvider schedulersProvider) {
    return new DebitCardProvisioner(featureToggleProvider, familyManager, userRepository, pushProvisionManager, cardRepository, schedulersProvider);
  }
}
