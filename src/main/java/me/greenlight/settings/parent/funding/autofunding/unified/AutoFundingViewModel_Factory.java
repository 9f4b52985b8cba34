/*
 * Builds AutoFundingViewModel objects for the dependency graph from eight providers, one for each
 * constructor dependency. The constructor and the static create method only store the providers,
 * so nothing is resolved until get is called. Each call to get takes one value from every provider
 * and hands them, in constructor order, to newInstance, which calls the view model's constructor
 * directly.
 */
package me.greenlight.settings.parent.funding.autofunding.unified;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AutoFundingRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.settings.SettingsRepository;
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesRepository;

public final class AutoFundingViewModel_Factory implements Factory<AutoFundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<AutoFundingRepository> autoFundingRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<AutoFundingPreferencesRepository> autoFundingPreferencesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory builds no
   * dependency; a null provider would fail only later, when get dereferences it.
   */
  public AutoFundingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<AutoFundingPreferencesRepository> autoFundingPreferencesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.autoFundingRepositoryProvider = autoFundingRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.autoFundingPreferencesRepositoryProvider = autoFundingPreferencesRepositoryProvider;
  }

  @Override
  public AutoFundingViewModel get() {
    // Resolves the providers left to right, schedulers first and preferences repository last, and
    // does so on every call, so each call returns a new view model; whether the dependencies are
    // shared between calls depends on how each provider is bound.
    return newInstance(schedulersProvider.get(), fundingRepositoryProvider.get(), resourceProvider.get(), featureToggleProvider.get(), autoFundingRepositoryProvider.get(), settingsRepositoryProvider.get(), familyManagerProvider.get(), autoFundingPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so callers can get a factory without calling new
   * themselves.
   */
  public static AutoFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AutoFundingRepository> autoFundingRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<AutoFundingPreferencesRepository> autoFundingPreferencesRepositoryProvider) {
    return new AutoFundingViewModel_Factory(schedulersProvider, fundingRepositoryProvider, resourceProvider, featureToggleProvider, autoFundingRepositoryProvider, settingsRepositoryProvider, familyManagerProvider, autoFundingPreferencesRepositoryProvider);
  }

  /**
   * Builds a view model from values that are already resolved and skips the providers. The
   * parameter order must match the AutoFundingViewModel constructor, and because all eight types
   * differ, the compiler rejects any swapped position.
   */
  public static AutoFundingViewModel newInstance(SchedulersProvider schedulersProvider,
      FundingRepository fundingRepository, ResourceProvider resourceProvider,
      FeatureToggleProvider featureToggleProvider,
      AutoFundingRepository autoFundingRepository, SettingsRepository settingsRepository,
      FamilyManager familyManager,
      AutoFundingPreferencesRepository autoFundingPreferencesRepository) {
    return new AutoFundingViewModel(schedulersProvider, fundingRepository, resourceProvider, featureToggleProvider, autoFundingRepository, settingsRepository, familyManager, autoFundingPreferencesRepository);
  }
}
