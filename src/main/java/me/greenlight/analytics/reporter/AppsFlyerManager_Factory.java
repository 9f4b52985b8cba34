/*
 * Builds AppsFlyerManager objects for Dagger, handing each one the Android Context obtained from
 * the held provider at the time get() is called.
 */
package me.greenlight.analytics.reporter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  private final Provider<Context> contextProvider;

  public AppsFlyerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerManager_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerManager_Factory(contextProvider);
  }

  /**
   * Direct path that skips the provider, for callers that already hold a Context.
   */
  public static AppsFlyerManager newInstance(Context context) {
    return new AppsFlyerManager(context);
  }
}
