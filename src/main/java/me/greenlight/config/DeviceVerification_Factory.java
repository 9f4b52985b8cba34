/*
 * Dagger factory that builds a DeviceVerification from an Android Context. get() asks the stored
 * provider for a Context on each call and passes it to newInstance, so every call returns a new
 * DeviceVerification rather than a shared one.
 */
package me.greenlight.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVerification_Factory implements Factory<DeviceVerification> {
  private final Provider<Context> contextProvider;

  public DeviceVerification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceVerification get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceVerification_Factory create(Provider<Context> contextProvider) {
    return new DeviceVerification_Factory(contextProvider);
  }

  public static DeviceVerification newInstance(Context context) {
    return new DeviceVerification(context);
  }
}
