/*
 * Exposes CoreModule's Analytics as a Dagger Factory: get() hands the module given at construction
 * to the static provideAnalytics, which calls the module each time and throws if it returns null.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class CoreModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final CoreModule module;

  public CoreModule_ProvideAnalyticsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static CoreModule_ProvideAnalyticsFactory create(CoreModule module) {
    return new CoreModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
