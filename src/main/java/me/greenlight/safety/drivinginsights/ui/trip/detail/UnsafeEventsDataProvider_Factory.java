/*
 * Builds UnsafeEventsDataProvider objects, which need no dependencies. One shared factory from
 * create() is therefore enough, and each get() still returns a new object.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail;

import dagger.internal.Factory;

public final class UnsafeEventsDataProvider_Factory implements Factory<UnsafeEventsDataProvider> {
  @Override
  public UnsafeEventsDataProvider get() {
    return newInstance();
  }

  public static UnsafeEventsDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsafeEventsDataProvider newInstance() {
    return new UnsafeEventsDataProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches the holder class; JVM class initialization makes
     * this lazy and thread safe.
     */
    private static final UnsafeEventsDataProvider_Factory INSTANCE = new UnsafeEventsDataProvider_Factory();
  }
}
