/*
 * Supplies the SsgLogger from GiveModule.INSTANCE.provideSsgLogger and throws a
 * NullPointerException on a null result. One shared factory instance from InstanceHolder serves
 * all callers, and the component's DoubleCheck caches the logger itself.
 */
package me.greenlight.ssg.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.ssg.SsgLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideSsgLoggerFactory implements Factory<SsgLogger> {
  @Override
  public SsgLogger get() {
    return provideSsgLogger();
  }

  public static GiveModule_ProvideSsgLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsgLogger provideSsgLogger() {
    return Preconditions.checkNotNullFromProvides(GiveModule.INSTANCE.provideSsgLogger());
  }

  private static final class InstanceHolder {
    private static final GiveModule_ProvideSsgLoggerFactory INSTANCE = new GiveModule_ProvideSsgLoggerFactory();
  }
}
