/*
 * Produces ScenarioSegmentViewModel objects that need only a SchedulersProvider. get resolves the
 * held provider on each call and passes the value to newInstance, which runs the constructor and
 * can be called directly.
 */
package me.greenlight.learn.ui.segment.scenario;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ScenarioSegmentViewModel_Factory implements Factory<ScenarioSegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ScenarioSegmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ScenarioSegmentViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static ScenarioSegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ScenarioSegmentViewModel_Factory(schedulersProvider);
  }

  public static ScenarioSegmentViewModel newInstance(SchedulersProvider schedulersProvider) {
    // The argument reaches the constructor unchanged, with no null check here.
    return new ScenarioSegmentViewModel(schedulersProvider);
  }
}
