/*
 * Builds ToggleSegmentBrazeIntegrationCacheManager objects for Dagger from a single
 * GrowthMarketingUseCase dependency, read through a provider when get() runs.
 */
package me.greenlight.analytics.middleware.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase;

public final class ToggleSegmentBrazeIntegrationCacheManager_Factory implements Factory<ToggleSegmentBrazeIntegrationCacheManager> {
  /**
   * Kept as a provider rather than a value, so the graph's binding for GrowthMarketingUseCase
   * decides whether managers share one use case.
   */
  private final Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider;

  public ToggleSegmentBrazeIntegrationCacheManager_Factory(
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider) {
    this.growthMarketingUseCaseProvider = growthMarketingUseCaseProvider;
  }

  @Override
  public ToggleSegmentBrazeIntegrationCacheManager get() {
    // Every call constructs a new manager; any reuse across calls comes from scoping around this
    // factory, not from here.
    return newInstance(growthMarketingUseCaseProvider.get());
  }

  public static ToggleSegmentBrazeIntegrationCacheManager_Factory create(
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider) {
    return new ToggleSegmentBrazeIntegrationCacheManager_Factory(growthMarketingUseCaseProvider);
  }

  public static ToggleSegmentBrazeIntegrationCacheManager newInstance(
      GrowthMarketingUseCase gmuc) {
    return new ToggleSegmentBrazeIntegrationCacheManager(gmuc);
  }
}
