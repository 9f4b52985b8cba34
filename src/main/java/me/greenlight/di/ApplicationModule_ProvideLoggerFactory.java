/*
 * Builds a Logger from a Set of GLLogger.LogHandler values by delegating to
 * ApplicationModule.provideLogger. Each get() fetches the handler set from its provider and calls
 * the module again, with no caching here.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.foundation.log.Logger;
import me.greenlight.platform.log.GLLogger;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  /**
   * Yields the handler set given to the module as its only argument.
   */
  private final Provider<Set<GLLogger.LogHandler>> handlersProvider;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module,
      Provider<Set<GLLogger.LogHandler>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public Logger get() {
    // The set is read anew on every call, so the module sees whatever the provider returns at that
    // time.
    return provideLogger(module, handlersProvider.get());
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module,
      Provider<Set<GLLogger.LogHandler>> handlersProvider) {
    return new ApplicationModule_ProvideLoggerFactory(module, handlersProvider);
  }

  public static Logger provideLogger(ApplicationModule instance,
      Set<GLLogger.LogHandler> handlers) {
    // A null logger from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(handlers));
  }
}
