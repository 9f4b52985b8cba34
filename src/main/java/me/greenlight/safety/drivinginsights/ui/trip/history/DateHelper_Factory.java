/*
 * Supplies DateHelper objects, which take no dependencies. create() hands out one shared factory
 * held in a lazily initialized holder class, and each get() or newInstance() returns a new
 * DateHelper.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

import dagger.internal.Factory;

public final class DateHelper_Factory implements Factory<DateHelper> {
  @Override
  public DateHelper get() {
    return newInstance();
  }

  public static DateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateHelper newInstance() {
    return new DateHelper();
  }

  private static final class InstanceHolder {
    private static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
  }
}
