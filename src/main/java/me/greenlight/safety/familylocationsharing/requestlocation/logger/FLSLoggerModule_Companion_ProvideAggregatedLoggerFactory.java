/*
 * Provides one FLSLogger made from a set of FLSLogger instances. get() reads the whole set from
 * its provider and passes it to FLSLoggerModule.Companion.provideAggregatedLogger, whose result is
 * null-checked before it is returned.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.safety.core.logger.FLSLogger;

public final class FLSLoggerModule_Companion_ProvideAggregatedLoggerFactory implements Factory<FLSLogger> {
  /**
   * Supplies the collected set of loggers. The set is re-read on each get() call.
   */
  private final Provider<Set<FLSLogger>> loggersProvider;

  public FLSLoggerModule_Companion_ProvideAggregatedLoggerFactory(
      Provider<Set<FLSLogger>> loggersProvider) {
    this.loggersProvider = loggersProvider;
  }

  @Override
  public FLSLogger get() {
    return provideAggregatedLogger(loggersProvider.get());
  }

  public static FLSLoggerModule_Companion_ProvideAggregatedLoggerFactory create(
      Provider<Set<FLSLogger>> loggersProvider) {
    return new FLSLoggerModule_Companion_ProvideAggregatedLoggerFactory(loggersProvider);
  }

  public static FLSLogger provideAggregatedLogger(Set<FLSLogger> loggers) {
    // checkNotNullFromProvides throws if the module method returns null, so a null logger is never
    // injected. An empty set is passed through unchanged, and how it is handled is up to the
    // module method.
    return Preconditions.checkNotNullFromProvides(FLSLoggerModule.Companion.provideAggregatedLogger(loggers));
  }
}
