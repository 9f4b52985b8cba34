/*
 * Supplies Analytics to Dagger by calling provideAnalytics() on the stored
 * ExternalDependenciesModule each time get() runs. The static provideAnalytics wraps that module
 * call with checkNotNullFromProvides, so a null from the module throws a NullPointerException
 * instead of reaching the ViewModels that take Analytics.
 */
package me.greenlight.ssg.save.roundups.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class ExternalDependenciesModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvideAnalyticsFactory(ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static ExternalDependenciesModule_ProvideAnalyticsFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(ExternalDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
