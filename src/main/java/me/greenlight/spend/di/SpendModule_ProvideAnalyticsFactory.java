/*
 * Wraps SpendModule's analytics method as a Provider with no dependencies. The null check throws
 * NullPointerException if the module returns null.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class SpendModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final SpendModule module;

  public SpendModule_ProvideAnalyticsFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static SpendModule_ProvideAnalyticsFactory create(SpendModule module) {
    return new SpendModule_ProvideAnalyticsFactory(module);
  }

  /**
   * The component calls this static method directly during fragment injection, bypassing any
   * factory instance.
   */
  public static Analytics provideAnalytics(SpendModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
