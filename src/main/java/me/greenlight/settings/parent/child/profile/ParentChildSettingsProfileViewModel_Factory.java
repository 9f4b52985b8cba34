/*
 * Creates ParentChildSettingsProfileViewModel instances from five providers: schedulers, family
 * manager, identity, user repository and feature toggles. get() resolves each provider once, left
 * to right, and hands the values to newInstance(), which alone calls the constructor, so every
 * get() yields a new view model. create() is the static form of the constructor.
 */
package me.greenlight.settings.parent.child.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ParentChildSettingsProfileViewModel_Factory implements Factory<ParentChildSettingsProfileViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Parameter order matches newInstance() and the view model constructor. All five types differ,
   * so a misordered argument does not compile.
   */
  public ParentChildSettingsProfileViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.identityProvider = identityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * If any provider throws, later providers are not asked and no view model is built.
   */
  @Override
  public ParentChildSettingsProfileViewModel get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), identityProvider.get(), userRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static ParentChildSettingsProfileViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<IdentityProvider> identityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ParentChildSettingsProfileViewModel_Factory(schedulersProvider, familyManagerProvider, identityProvider, userRepositoryProvider, featureToggleProvider);
  }

  /**
   * Accepts already-resolved values without lookups or null checks and forwards them unchanged to
   * the constructor.
   */
  public static ParentChildSettingsProfileViewModel newInstance(
      SchedulersProvider schedulersProvider, FamilyManager familyManager,
      IdentityProvider identityProvider, UserRepository userRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new ParentChildSettingsProfileViewModel(schedulersProvider, familyManager, identityProvider, userRepository, featureToggleProvider);
  }
}
