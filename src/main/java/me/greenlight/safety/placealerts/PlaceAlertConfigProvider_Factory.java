/*
 * Creates PlaceAlertConfigProvider objects through their no-argument constructor. create always
 * returns the one shared factory held in the nested holder class, while get returns a new
 * PlaceAlertConfigProvider each time it is called.
 */
package me.greenlight.safety.placealerts;

import dagger.internal.Factory;

public final class PlaceAlertConfigProvider_Factory implements Factory<PlaceAlertConfigProvider> {
  @Override
  public PlaceAlertConfigProvider get() {
    return newInstance();
  }

  public static PlaceAlertConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceAlertConfigProvider newInstance() {
    return new PlaceAlertConfigProvider();
  }

  private static final class InstanceHolder {
    private static final PlaceAlertConfigProvider_Factory INSTANCE = new PlaceAlertConfigProvider_Factory();
  }
}
