/*
 * Produces SafetyLocationDataSource objects by pairing an Android Context with an FLSLogger. Both
 * come from providers that get() queries at call time, and newInstance lets a caller that already
 * holds both objects build one directly.
 */
package me.greenlight.safety.core.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.logger.FLSLogger;

public final class SafetyLocationDataSource_Factory implements Factory<SafetyLocationDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FLSLogger> loggerProvider;

  public SafetyLocationDataSource_Factory(Provider<Context> contextProvider,
      Provider<FLSLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SafetyLocationDataSource get() {
    // The context is fetched before the logger, and each call returns a new data source instead of
    // a cached one.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static SafetyLocationDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FLSLogger> loggerProvider) {
    return new SafetyLocationDataSource_Factory(contextProvider, loggerProvider);
  }

  public static SafetyLocationDataSource newInstance(Context context, FLSLogger logger) {
    return new SafetyLocationDataSource(context, logger);
  }
}
