/*
 * Produces InvestDeepLinkHandler instances for Dagger from ten injected dependencies: the invest
 * feature toggle, settings, family manager, invest repository, invest account id store,
 * schedulers, move money experience factory, rewards eligibility check, identity and feature
 * toggles. The constructor and create only store the ten providers. get() resolves each one and
 * hands the results to newInstance, the one place in this class where the handler's constructor is
 * called. The dependencies appear in the same order in the fields, constructor, create, get and
 * newInstance, and that order must match the handler's constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestDeepLinkHandler_Factory implements Factory<InvestDeepLinkHandler> {
  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  /**
   * This field is a Provider of SchedulersProvider. Calling get() on it yields the
   * SchedulersProvider that is passed to the handler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider;

  /**
   * Holds a Provider wrapping an IdentityProvider, not the IdentityProvider itself. Unlike the
   * other fields, its name has no extra Provider suffix.
   */
  private final Provider<IdentityProvider> identityProvider;

  /**
   * Like identityProvider, this is a Provider whose get() returns the FeatureToggleProvider. It is
   * separate from investFeatureToggleProvider, which supplies the InvestFeatureToggle.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InvestDeepLinkHandler_Factory(Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.schedulersProvider = schedulersProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.investRewardsEligibilityCheckProvider = investRewardsEligibilityCheckProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public InvestDeepLinkHandler get() {
    // All ten dependencies are resolved on every call before the handler is constructed. An
    // exception from any provider, such as the repository or the identity provider, aborts the
    // whole call.
    return newInstance(investFeatureToggleProvider.get(), settingsProvider.get(), familyManagerProvider.get(), investRepositoryProvider.get(), investAccountIdStoreProvider.get(), schedulersProvider.get(), moveMoneyExperienceFactoryProvider.get(), investRewardsEligibilityCheckProvider.get(), identityProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static InvestDeepLinkHandler_Factory create(
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InvestDeepLinkHandler_Factory(investFeatureToggleProvider, settingsProvider, familyManagerProvider, investRepositoryProvider, investAccountIdStoreProvider, schedulersProvider, moveMoneyExperienceFactoryProvider, investRewardsEligibilityCheckProvider, identityProvider, featureToggleProvider);
  }

  /**
   * Takes the resolved dependencies directly, so code that already has them can build the handler
   * without Dagger providers.
   */
  public static InvestDeepLinkHandler newInstance(InvestFeatureToggle investFeatureToggle,
      Settings settings, FamilyManager familyManager, InvestRepository investRepository,
      InvestAccountIdStore investAccountIdStore, SchedulersProvider schedulersProvider,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      InvestRewardsEligibilityCheck investRewardsEligibilityCheck, IdentityProvider identityProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new InvestDeepLinkHandler(investFeatureToggle, settings, familyManager, investRepository, investAccountIdStore, schedulersProvider, moveMoneyExperienceFactory, investRewardsEligibilityCheck, identityProvider, featureToggleProvider);
  }
}
