/*
 * Creates FunnelStatus objects from an Android Context and a SafetyLocationDataSource, which is
 * the type SafetyLocationDataSource_Factory builds. The providers are saved by the constructor or
 * by create(), and they are queried only when get() runs, which then delegates to newInstance.
 */
package me.greenlight.safety.core.permission.funnel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.location.SafetyLocationDataSource;

public final class FunnelStatus_Factory implements Factory<FunnelStatus> {
  private final Provider<Context> contextProvider;

  private final Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider;

  public FunnelStatus_Factory(Provider<Context> contextProvider,
      Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.safetyLocationDataSourceProvider = safetyLocationDataSourceProvider;
  }

  @Override
  public FunnelStatus get() {
    // Each call asks both providers again, so a new FunnelStatus may receive different Context or
    // data source instances if the providers are unscoped.
    return newInstance(contextProvider.get(), safetyLocationDataSourceProvider.get());
  }

  public static FunnelStatus_Factory create(Provider<Context> contextProvider,
      Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider) {
    return new FunnelStatus_Factory(contextProvider, safetyLocationDataSourceProvider);
  }

  public static FunnelStatus newInstance(Context context,
      SafetyLocationDataSource safetyLocationDataSource) {
    return new FunnelStatus(context, safetyLocationDataSource);
  }
}
