/*
 * Supplies a FirebaseCrashlyticsProvider by calling the no-argument
 * ApplicationModule.provideFirebaseCrashlyticsProvider. get() calls the module again each time,
 * and nothing is stored in this class.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.domain.util.FirebaseCrashlyticsProvider;

public final class ApplicationModule_ProvideFirebaseCrashlyticsProviderFactory implements Factory<FirebaseCrashlyticsProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseCrashlyticsProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlyticsProvider get() {
    // Only the stored module takes part, and no provider is consulted.
    return provideFirebaseCrashlyticsProvider(module);
  }

  public static ApplicationModule_ProvideFirebaseCrashlyticsProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseCrashlyticsProviderFactory(module);
  }

  public static FirebaseCrashlyticsProvider provideFirebaseCrashlyticsProvider(
      ApplicationModule instance) {
    // A null result from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlyticsProvider());
  }
}
