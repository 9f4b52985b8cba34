/*
 * Supplies Analytics from the stored InvestModule: get() forwards to the static provideAnalytics,
 * which asks the module anew on every request, so nothing is cached.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class InvestModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final InvestModule module;

  public InvestModule_ProvideAnalyticsFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static InvestModule_ProvideAnalyticsFactory create(InvestModule module) {
    return new InvestModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(InvestModule instance) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
