/*
 * Builds a DeviceIdProvider for Dagger from a Context provider. get resolves the Context at call
 * time and passes it through newInstance to the constructor.
 */
package me.greenlight.safety.familylocationsharing.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  private final Provider<Context> contextProvider;

  public DeviceIdProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceIdProvider_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdProvider_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no Provider.
   */
  public static DeviceIdProvider newInstance(Context context) {
    return new DeviceIdProvider(context);
  }
}
