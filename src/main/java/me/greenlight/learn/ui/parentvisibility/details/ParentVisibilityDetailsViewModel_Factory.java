/*
 * Builds ParentVisibilityDetailsViewModel instances for Dagger from a SchedulersProvider and an
 * Analytics dependency. get takes a value from each stored provider and forwards them to
 * newInstance, which runs the view-model constructor. create only wraps the providers, and
 * newInstance can be called with ready values when no providers are involved.
 */
package me.greenlight.learn.ui.parentvisibility.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ParentVisibilityDetailsViewModel_Factory
    implements Factory<ParentVisibilityDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentVisibilityDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParentVisibilityDetailsViewModel get() {
    // Each get call asks both providers again and builds a new view model; the arguments follow
    // the constructor's order, schedulers first.
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static ParentVisibilityDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new ParentVisibilityDetailsViewModel_Factory(schedulersProvider, analyticsProvider);
  }

  public static ParentVisibilityDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics) {
    return new ParentVisibilityDetailsViewModel(schedulersProvider, analytics);
  }
}
