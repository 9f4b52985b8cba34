/*
 * Builds ActivityCheckerToolbarProvider objects for Dagger. get() pulls a Context from the stored
 * provider and hands it to newInstance, which calls the constructor, so each get() makes a new
 * provider object.
 */
package me.greenlight.toolbar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCheckerToolbarProvider_Factory implements Factory<ActivityCheckerToolbarProvider> {
  private final Provider<Context> contextProvider;

  public ActivityCheckerToolbarProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityCheckerToolbarProvider get() {
    // The Context is read from the provider on every call, and this class keeps no copy of it.
    return newInstance(contextProvider.get());
  }

  public static ActivityCheckerToolbarProvider_Factory create(Provider<Context> contextProvider) {
    return new ActivityCheckerToolbarProvider_Factory(contextProvider);
  }

  public static ActivityCheckerToolbarProvider newInstance(Context context) {
    return new ActivityCheckerToolbarProvider(context);
  }
}
