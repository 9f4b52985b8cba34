/*
 * Creates a new FilterParameterProvider with its no-argument constructor on every get(). The
 * factory itself is a single shared instance, kept in a lazily loaded static holder class.
 */
package me.greenlight.safety.drivinginsights.filterParametersProvider;

import dagger.internal.Factory;

public final class FilterParameterProvider_Factory implements Factory<FilterParameterProvider> {
  @Override
  public FilterParameterProvider get() {
    return newInstance();
  }

  public static FilterParameterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterParameterProvider newInstance() {
    return new FilterParameterProvider();
  }

  private static final class InstanceHolder {
    private static final FilterParameterProvider_Factory INSTANCE = new FilterParameterProvider_Factory();
  }
}
