/*
 * Builds XpLevelTrackingViewModel instances that need only a SchedulersProvider. get fetches a
 * scheduler provider and constructs a new view model through newInstance each time. create wraps a
 * Provider, and newInstance accepts an already-built SchedulersProvider directly.
 */
package me.greenlight.learn.ui.xpstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class XpLevelTrackingViewModel_Factory implements Factory<XpLevelTrackingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public XpLevelTrackingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public XpLevelTrackingViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static XpLevelTrackingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new XpLevelTrackingViewModel_Factory(schedulersProvider);
  }

  public static XpLevelTrackingViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new XpLevelTrackingViewModel(schedulersProvider);
  }
}
