/*
 * Creates ForceAppUpdateViewModel for Dagger with a single SchedulersProvider dependency. create
 * only stores the provider. Each get() calls it once and builds a new view model through
 * newInstance, which code can also call directly with a SchedulersProvider it already holds.
 */
package me.greenlight.onboarding.applock;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ForceAppUpdateViewModel_Factory implements Factory<ForceAppUpdateViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ForceAppUpdateViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ForceAppUpdateViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static ForceAppUpdateViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ForceAppUpdateViewModel_Factory(schedulersProvider);
  }

  public static ForceAppUpdateViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new ForceAppUpdateViewModel(schedulersProvider);
  }
}
