/*
 * Supplies a RefreshActivityInterface to Dagger by passing an Activity from its provider to
 * RefreshActivityModule.provideRefreshActivityInterface. The static method performs the same call
 * for callers that already hold an Activity.
 */
package me.greenlight.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RefreshActivityModule_ProvideRefreshActivityInterfaceFactory implements Factory<RefreshActivityInterface> {
  private final RefreshActivityModule module;

  /**
   * An Android Activity rather than a general Context; the module method receives exactly this
   * instance.
   */
  private final Provider<Activity> activityProvider;

  public RefreshActivityModule_ProvideRefreshActivityInterfaceFactory(RefreshActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RefreshActivityInterface get() {
    // The Activity is resolved on each call, so each result is built from whatever Activity the
    // provider returns at that moment.
    return provideRefreshActivityInterface(module, activityProvider.get());
  }

  public static RefreshActivityModule_ProvideRefreshActivityInterfaceFactory create(
      RefreshActivityModule module, Provider<Activity> activityProvider) {
    return new RefreshActivityModule_ProvideRefreshActivityInterfaceFactory(module, activityProvider);
  }

  public static RefreshActivityInterface provideRefreshActivityInterface(
      RefreshActivityModule module, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRefreshActivityInterface(activity));
  }
}
