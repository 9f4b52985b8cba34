/*
 * Builds DeviceRepository objects for dependency injection from a Context provider and a
 * FunnelStatus provider: get() pulls one value from each and hands them to newInstance, which
 * calls the constructor in the same order.
 */
package me.greenlight.safety.profile.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.permission.funnel.FunnelStatus;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  public DeviceRepository_Factory(Provider<Context> contextProvider,
      Provider<FunnelStatus> funnelStatusProvider) {
    this.contextProvider = contextProvider;
    this.funnelStatusProvider = funnelStatusProvider;
  }

  /**
   * Queries both providers again on every call, so whether callers share one repository depends
   * only on the providers passed in.
   */
  @Override
  public DeviceRepository get() {
    return newInstance(contextProvider.get(), funnelStatusProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<Context> contextProvider,
      Provider<FunnelStatus> funnelStatusProvider) {
    return new DeviceRepository_Factory(contextProvider, funnelStatusProvider);
  }

  public static DeviceRepository newInstance(Context context, FunnelStatus funnelStatus) {
    return new DeviceRepository(context, funnelStatus);
  }
}
