/*
 * Builds ToolbarProviderInterfaceImpl for Dagger from an Android Activity and a ToolbarController,
 * both looked up through providers only when get() runs. The result is tied to whichever Activity
 * the provider returns at that moment.
 */
package me.greenlight.invest.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ToolbarProviderInterfaceImpl_Factory implements Factory<ToolbarProviderInterfaceImpl> {
  /**
   * Held as a Provider rather than an Activity, so the factory's own field holds no Activity until
   * get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public ToolbarProviderInterfaceImpl_Factory(Provider<Activity> activityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.activityProvider = activityProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  @Override
  public ToolbarProviderInterfaceImpl get() {
    // The activity is fetched before the toolbar controller by left-to-right argument evaluation,
    // and each call yields a new implementation object.
    return newInstance(activityProvider.get(), toolbarControllerProvider.get());
  }

  public static ToolbarProviderInterfaceImpl_Factory create(Provider<Activity> activityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ToolbarProviderInterfaceImpl_Factory(activityProvider, toolbarControllerProvider);
  }

  public static ToolbarProviderInterfaceImpl newInstance(Activity activity,
      ToolbarController toolbarController) {
    return new ToolbarProviderInterfaceImpl(activity, toolbarController);
  }
}
