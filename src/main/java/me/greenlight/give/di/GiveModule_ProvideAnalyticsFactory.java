/*
 * Supplies Analytics by calling GiveModule on every get(), with no caching of its own. The static
 * provideAnalytics makes the same call and rejects a null result from the module with
 * NullPointerException.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final GiveModule module;

  public GiveModule_ProvideAnalyticsFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static GiveModule_ProvideAnalyticsFactory create(GiveModule module) {
    return new GiveModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(GiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
