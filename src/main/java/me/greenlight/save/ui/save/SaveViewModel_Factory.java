/*
 * Constructs SaveViewModel instances from nine dependency providers: schedulers, analytics, rules,
 * feature toggles, rewards, upsells, resources, social-share config and round-ups settings. get
 * resolves every provider at call time and forwards the values to newInstance, which calls the
 * view-model constructor with them in the same positional order, so each get call yields a new
 * view model. create and the constructor only store the providers, so no dependency is resolved
 * until get runs.
 */
package me.greenlight.save.ui.save;

import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.save.data.RewardsRepository;
import me.greenlight.save.data.RulesRepository;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  /**
   * Despite its name, this field is the Provider wrapper, and its get returns the
   * FeatureToggleProvider passed on to the view model. The same holds for schedulersProvider and
   * resourceProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<UpsellRepository> upSellRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * This provider's value reaches newInstance as the parameter ssci and becomes the view model's
   * eighth constructor argument.
   */
  private final Provider<SocialShareConfigInterface> socialShareConfigProvider;

  private final Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider;

  public SaveViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<UpsellRepository> upSellRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SocialShareConfigInterface> socialShareConfigProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.upSellRepositoryProvider = upSellRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.socialShareConfigProvider = socialShareConfigProvider;
    this.roundUpsSettingsRepositoryProvider = roundUpsSettingsRepositoryProvider;
  }

  @Override
  public SaveViewModel get() {
    // Providers are read left to right, once each per call. If one throws, the providers after it
    // are not read and no view model is built. The call order mirrors the newInstance parameter
    // list, so adding a dependency means updating the fields, the constructor, create, newInstance
    // and this call together.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), rulesRepositoryProvider.get(), featureToggleProvider.get(), rewardsRepositoryProvider.get(), upSellRepositoryProvider.get(), resourceProvider.get(), socialShareConfigProvider.get(), roundUpsSettingsRepositoryProvider.get());
  }

  public static SaveViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<UpsellRepository> upSellRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SocialShareConfigInterface> socialShareConfigProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider) {
    return new SaveViewModel_Factory(schedulersProvider, analyticsProvider, rulesRepositoryProvider, featureToggleProvider, rewardsRepositoryProvider, upSellRepositoryProvider, resourceProvider, socialShareConfigProvider, roundUpsSettingsRepositoryProvider);
  }

  public static SaveViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, RulesRepository rulesRepository,
      FeatureToggleProvider featureToggleProvider, RewardsRepository rewardsRepository,
      UpsellRepository upSellRepository, ResourceProvider resourceProvider,
      SocialShareConfigInterface ssci, RoundUpsSettingsRepository roundUpsSettingsRepository) {
    // Builds the view model directly from already-resolved values, for callers that hold the
    // dependencies rather than providers. No argument is checked for null here.
    return new SaveViewModel(schedulersProvider, analytics, rulesRepository, featureToggleProvider, rewardsRepository, upSellRepository, resourceProvider, ssci, roundUpsSettingsRepository);
  }
}
