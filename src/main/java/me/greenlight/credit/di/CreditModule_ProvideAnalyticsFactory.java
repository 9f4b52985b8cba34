/*
 * Supplies Analytics by calling CreditModule.provideAnalytics with no arguments. get delegates to
 * the static provideAnalytics, which rejects a null result from the module through
 * checkNotNullFromProvides.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final CreditModule module;

  public CreditModule_ProvideAnalyticsFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  // create and the constructor only record the module that provideAnalytics will be called on.
  public static CreditModule_ProvideAnalyticsFactory create(CreditModule module) {
    return new CreditModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
