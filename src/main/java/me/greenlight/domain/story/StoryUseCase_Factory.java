/*
 * Builds StoryUseCase objects for Dagger from a schedulers provider and analytics. get() resolves
 * both dependencies on every call and constructs a new use case through newInstance, caching
 * nothing. create wraps the providers, and newInstance builds the use case directly from resolved
 * values.
 */
package me.greenlight.domain.story;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class StoryUseCase_Factory implements Factory<StoryUseCase> {
  /**
   * The value type is SchedulersProvider, so calling get() here yields the schedulers object
   * itself, not a javax Provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public StoryUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoryUseCase get() {
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static StoryUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    return new StoryUseCase_Factory(schedulersProvider, analyticsProvider);
  }

  public static StoryUseCase newInstance(SchedulersProvider schedulers, Analytics analytics) {
    return new StoryUseCase(schedulers, analytics);
  }
}
