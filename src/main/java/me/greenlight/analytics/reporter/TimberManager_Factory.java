/*
 * Builds TimberManager objects for Dagger, passing each one the TimberLogHandler resolved from its
 * provider at the moment get() is called.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.timber.TimberLogHandler;

public final class TimberManager_Factory implements Factory<TimberManager> {
  private final Provider<TimberLogHandler> timberLogHandlerProvider;

  public TimberManager_Factory(Provider<TimberLogHandler> timberLogHandlerProvider) {
    this.timberLogHandlerProvider = timberLogHandlerProvider;
  }

  @Override
  public TimberManager get() {
    return newInstance(timberLogHandlerProvider.get());
  }

  /**
   * Only captures the provider; the handler is not requested until get() runs, so creating the
   * factory does not touch logging.
   */
  public static TimberManager_Factory create(
      Provider<TimberLogHandler> timberLogHandlerProvider) {
    return new TimberManager_Factory(timberLogHandlerProvider);
  }

  public static TimberManager newInstance(TimberLogHandler timberLogHandler) {
    return new TimberManager(timberLogHandler);
  }
}
