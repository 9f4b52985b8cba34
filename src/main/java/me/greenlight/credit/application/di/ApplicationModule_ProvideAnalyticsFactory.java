/*
 * Turns ApplicationModule.provideAnalytics() into a Factory<Analytics>. The factory keeps the
 * module it was built with, and every get() calls the module method again, throwing if the result
 * is null. Whether callers share one Analytics depends on what the module returns.
 */
package me.greenlight.credit.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsFactory(module);
  }

  /**
   * The static form lets code that holds a module call the null-checked method without creating a
   * factory.
   */
  public static Analytics provideAnalytics(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
