/*
 * Supplies the SsgLogger from SpendModule.INSTANCE with no inputs; the factory keeps no state, so
 * create() always returns one shared instance.
 */
package me.greenlight.ssg.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.ssg.SsgLogger;

public final class SpendModule_ProvideSsgLoggerFactory implements Factory<SsgLogger> {
  @Override
  public SsgLogger get() {
    return provideSsgLogger();
  }

  public static SpendModule_ProvideSsgLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsgLogger provideSsgLogger() {
    return Preconditions.checkNotNullFromProvides(SpendModule.INSTANCE.provideSsgLogger());
  }

  /**
   * The shared factory is built on the first create() call, through JVM class initialization,
   * which is thread-safe.
   */
  private static final class InstanceHolder {
    private static final SpendModule_ProvideSsgLoggerFactory INSTANCE = new SpendModule_ProvideSsgLoggerFactory();
  }
}
