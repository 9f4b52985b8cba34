/*
 * Supplies Analytics to Dagger by calling SaveModule.provideAnalytics, which takes no inputs; the
 * static provideAnalytics makes the call and rejects a null result with a NullPointerException.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class SaveModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final SaveModule module;

  public SaveModule_ProvideAnalyticsFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    // No result is kept, so each get calls the module again.
    return provideAnalytics(module);
  }

  public static SaveModule_ProvideAnalyticsFactory create(SaveModule module) {
    return new SaveModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(SaveModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalytics());
  }
}
