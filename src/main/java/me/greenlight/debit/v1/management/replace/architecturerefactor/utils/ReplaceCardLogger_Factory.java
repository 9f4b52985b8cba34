/*
 * Builds ReplaceCardLogger from Analytics, ResourceProvider and FamilyManager. get() resolves all
 * three providers on every call and hands them to the static newInstance, which calls the logger's
 * constructor. create wraps three providers in a new factory.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardLogger_Factory implements Factory<ReplaceCardLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ReplaceCardLogger_Factory(Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public ReplaceCardLogger get() {
    // Providers are resolved in constructor parameter order, analytics first, and each call yields
    // a new logger because nothing is cached here.
    return newInstance(analyticsProvider.get(), resourceProvider.get(), familyManagerProvider.get());
  }

  public static ReplaceCardLogger_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FamilyManager> familyManagerProvider) {
    return new ReplaceCardLogger_Factory(analyticsProvider, resourceProvider, familyManagerProvider);
  }

  // Takes already resolved values, so code can build a logger without providers; the parameter
  // order must follow the logger's constructor.
  public static ReplaceCardLogger newInstance(Analytics analytics, ResourceProvider resourceProvider,
      FamilyManager familyManager) {
    return new ReplaceCardLogger(analytics, resourceProvider, familyManager);
  }
}
