/*
 * Supplies Analytics by calling EarnModule.provideAnalytics, which takes no arguments, so this
 * factory needs only the module.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class EarnModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final EarnModule module;

  public EarnModule_ProvideAnalyticsFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    // There is no caching here, so every call reaches the module.
    return provideAnalytics(module);
  }

  public static EarnModule_ProvideAnalyticsFactory create(EarnModule module) {
    return new EarnModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(EarnModule instance) {
    // A null from the module raises NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
