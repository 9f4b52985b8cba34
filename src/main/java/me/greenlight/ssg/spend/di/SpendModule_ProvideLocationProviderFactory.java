/*
 * Supplies a LocationProvider by calling SpendModule.INSTANCE.provideLocationProvider with a
 * context and a logger read from providers. Nothing is cached here, so each get reads both
 * providers again and calls the module method again.
 */
package me.greenlight.ssg.spend.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.util.LocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpendModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SpendModule_ProvideLocationProviderFactory(Provider<Context> contextProvider,
      Provider<SsgLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(contextProvider.get(), loggerProvider.get());
  }

  public static SpendModule_ProvideLocationProviderFactory create(
      Provider<Context> contextProvider, Provider<SsgLogger> loggerProvider) {
    return new SpendModule_ProvideLocationProviderFactory(contextProvider, loggerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
  // never returns null.
  public static LocationProvider provideLocationProvider(Context context, SsgLogger logger) {
    return Preconditions.checkNotNullFromProvides(SpendModule.INSTANCE.provideLocationProvider(context, logger));
  }
}
