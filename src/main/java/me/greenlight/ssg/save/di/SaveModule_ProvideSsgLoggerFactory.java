/*
 * Returns the SsgLogger from SaveModule.INSTANCE.provideSsgLogger. That method takes no inputs, so
 * all callers of create() share one factory object.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.ssg.SsgLogger;

public final class SaveModule_ProvideSsgLoggerFactory implements Factory<SsgLogger> {
  @Override
  public SsgLogger get() {
    return provideSsgLogger();
  }

  public static SaveModule_ProvideSsgLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsgLogger provideSsgLogger() {
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideSsgLogger());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SaveModule_ProvideSsgLoggerFactory INSTANCE = new SaveModule_ProvideSsgLoggerFactory();
  }
}
