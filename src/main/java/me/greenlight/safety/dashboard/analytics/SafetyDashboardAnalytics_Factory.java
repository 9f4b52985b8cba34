/*
 * Builds SafetyDashboardAnalytics instances for Dagger from two providers, one for Analytics and
 * one for SafetyFamilyRepository. The constructor and create only store the providers, so nothing
 * is resolved until get runs. Each get call asks both providers for a value and hands the pair to
 * newInstance, which calls the constructor.
 */
package me.greenlight.safety.dashboard.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SafetyDashboardAnalytics_Factory implements Factory<SafetyDashboardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  public SafetyDashboardAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
  }

  @Override
  public SafetyDashboardAnalytics get() {
    // Providers are asked in constructor-argument order, analytics first. Whether each call yields
    // a new or shared object depends on how the provider is scoped, not on this factory.
    return newInstance(analyticsProvider.get(), safetyFamilyRepositoryProvider.get());
  }

  public static SafetyDashboardAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider) {
    return new SafetyDashboardAnalytics_Factory(analyticsProvider, safetyFamilyRepositoryProvider);
  }

  public static SafetyDashboardAnalytics newInstance(Analytics analytics,
      SafetyFamilyRepository safetyFamilyRepository) {
    return new SafetyDashboardAnalytics(analytics, safetyFamilyRepository);
  }
}
