/*
 * Supplies FLSForegroundServiceClassProviderImpl objects, which need no dependencies.
 */
package me.greenlight.safety.familylocationsharing.integration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FLSForegroundServiceClassProviderImpl_Factory implements Factory<FLSForegroundServiceClassProviderImpl> {
  @Override
  public FLSForegroundServiceClassProviderImpl get() {
    return newInstance();
  }

  // create() always returns the one shared factory held by InstanceHolder, which the JVM builds
  // lazily on first access to that holder class; get() still makes a new object on every call.
  public static FLSForegroundServiceClassProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FLSForegroundServiceClassProviderImpl newInstance() {
    return new FLSForegroundServiceClassProviderImpl();
  }

  private static final class InstanceHolder {
    private static final FLSForegroundServiceClassProviderImpl_Factory INSTANCE = new FLSForegroundServiceClassProviderImpl_Factory();
  }
}
