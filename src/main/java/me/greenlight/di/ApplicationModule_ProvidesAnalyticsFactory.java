/*
 * Supplies the application's Analytics by resolving a BaseAnalytics.EventConfiguration and passing
 * it to the module's providesAnalytics method. The configuration is resolved and the module method
 * runs on each get() call, so this factory alone does not make Analytics a single shared instance.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.analytics.BaseAnalytics;
import me.greenlight.platform.foundation.Analytics;

public final class ApplicationModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final ApplicationModule module;

  private final Provider<BaseAnalytics.EventConfiguration> eventConfigurationProvider;

  public ApplicationModule_ProvidesAnalyticsFactory(ApplicationModule module,
      Provider<BaseAnalytics.EventConfiguration> eventConfigurationProvider) {
    this.module = module;
    this.eventConfigurationProvider = eventConfigurationProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, eventConfigurationProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticsFactory create(ApplicationModule module,
      Provider<BaseAnalytics.EventConfiguration> eventConfigurationProvider) {
    return new ApplicationModule_ProvidesAnalyticsFactory(module, eventConfigurationProvider);
  }

  public static Analytics providesAnalytics(ApplicationModule instance,
      BaseAnalytics.EventConfiguration eventConfiguration) {
    // Null from the module method becomes a NullPointerException here, so a returned Analytics is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalytics(eventConfiguration));
  }
}
