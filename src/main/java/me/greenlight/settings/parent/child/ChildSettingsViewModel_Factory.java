/*
 * Creates ChildSettingsViewModel instances from eleven dependency providers: schedulers, family
 * manager, identity, several repositories, feature toggles, social data, analytics and settings.
 * The providers are stored at construction and resolved only inside get(). get() fetches one value
 * from each provider and passes them to newInstance(), the single place that calls the view
 * model's constructor. Because get() builds a new view model on every call, any caching or scoping
 * has to happen in whatever calls this factory. newInstance() can also be used directly with
 * ready-made values, skipping the providers entirely.
 */
package me.greenlight.settings.parent.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.SpendPolicyRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.social.SocialRepository;

public final class ChildSettingsViewModel_Factory implements Factory<ChildSettingsViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself. identityProvider and
   * featureToggleProvider are Providers of types whose own names already end in Provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SpendPolicyRepository> spendPolicyRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<UserActionFeaturesRepository> userActionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Parameter order here, in create() and in newInstance() follows the view model constructor.
   * Every parameter type is distinct, so a misplaced argument fails to compile rather than
   * silently swapping two dependencies.
   */
  public ChildSettingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpendPolicyRepository> spendPolicyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.identityProvider = identityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.spendPolicyRepositoryProvider = spendPolicyRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Resolves the providers left to right in declaration order, with one get() each. A provider
   * that throws stops construction before any later provider is consulted, and no view model is
   * built.
   */
  @Override
  public ChildSettingsViewModel get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), identityProvider.get(), userRepositoryProvider.get(), spendPolicyRepositoryProvider.get(), featureToggleProvider.get(), socialRepositoryProvider.get(), userActionRepositoryProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get(), settingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static ChildSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpendPolicyRepository> spendPolicyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Settings> settingsProvider) {
    return new ChildSettingsViewModel_Factory(schedulersProvider, familyManagerProvider, identityProvider, userRepositoryProvider, spendPolicyRepositoryProvider, featureToggleProvider, socialRepositoryProvider, userActionRepositoryProvider, analyticsProvider, registrationRepositoryProvider, settingsProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly, so it performs no lookups.
   * Nothing here checks for null; a null argument reaches the view model constructor unchanged.
   */
  public static ChildSettingsViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, IdentityProvider identityProvider,
      UserRepository userRepository, SpendPolicyRepository spendPolicyRepository,
      FeatureToggleProvider featureToggleProvider, SocialRepository socialRepository,
      UserActionFeaturesRepository userActionFeaturesRepository, Analytics analytics,
      RegistrationRepository registrationRepository, Settings settings) {
    return new ChildSettingsViewModel(schedulersProvider, familyManager, identityProvider, userRepository, spendPolicyRepository, featureToggleProvider, socialRepository, userActionFeaturesRepository, analytics, registrationRepository, settings);
  }
}
