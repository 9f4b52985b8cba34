/*
 * Builds BrazeDestinationFilterCacheManager objects for Dagger: get() pulls a
 * GrowthMarketingUseCase from the held provider at call time and passes it to newInstance, which
 * calls the constructor.
 */
package me.greenlight.analytics.middleware.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase;

public final class BrazeDestinationFilterCacheManager_Factory implements Factory<BrazeDestinationFilterCacheManager> {
  /**
   * Resolved on each get(), not at construction, so the use case is looked up only when a manager
   * is requested.
   */
  private final Provider<GrowthMarketingUseCase> useCaseProvider;

  public BrazeDestinationFilterCacheManager_Factory(
      Provider<GrowthMarketingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrazeDestinationFilterCacheManager get() {
    return newInstance(useCaseProvider.get());
  }

  public static BrazeDestinationFilterCacheManager_Factory create(
      Provider<GrowthMarketingUseCase> useCaseProvider) {
    return new BrazeDestinationFilterCacheManager_Factory(useCaseProvider);
  }

  public static BrazeDestinationFilterCacheManager newInstance(GrowthMarketingUseCase gmuc) {
    return new BrazeDestinationFilterCacheManager(gmuc);
  }
}
