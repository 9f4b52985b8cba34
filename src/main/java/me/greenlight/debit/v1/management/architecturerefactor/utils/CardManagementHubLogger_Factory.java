/*
 * Produces CardManagementHubLogger instances that pair an Analytics value with a FamilyManager,
 * both read from providers only when get() runs. The constructor and create() just store the two
 * providers, and newInstance() builds a logger from values that are already resolved.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CardManagementHubLogger_Factory implements Factory<CardManagementHubLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CardManagementHubLogger_Factory(Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public CardManagementHubLogger get() {
    // Analytics is resolved before FamilyManager, and every call constructs a separate logger.
    return newInstance(analyticsProvider.get(), familyManagerProvider.get());
  }

  public static CardManagementHubLogger_Factory create(Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new CardManagementHubLogger_Factory(analyticsProvider, familyManagerProvider);
  }

  public static CardManagementHubLogger newInstance(Analytics analytics,
      FamilyManager familyManager) {
    return new CardManagementHubLogger(analytics, familyManager);
  }
}
