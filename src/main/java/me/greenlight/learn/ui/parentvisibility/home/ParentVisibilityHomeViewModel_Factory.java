/*
 * Builds ParentVisibilityHomeViewModel instances for Dagger from three dependencies: schedulers, a
 * LessonRepository and Analytics. get draws one value from each stored provider and passes them to
 * newInstance, which runs the constructor. create wraps the three providers, and newInstance lets
 * callers that already hold the dependencies build the view model without providers.
 */
package me.greenlight.learn.ui.parentvisibility.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LessonRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ParentVisibilityHomeViewModel_Factory
    implements Factory<ParentVisibilityHomeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentVisibilityHomeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LessonRepository> lessonRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParentVisibilityHomeViewModel get() {
    // Each call asks all three providers in turn and returns a new view model; the order of
    // arguments must stay in step with the constructor of ParentVisibilityHomeViewModel.
    return newInstance(schedulersProvider.get(), lessonRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ParentVisibilityHomeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LessonRepository> lessonRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new ParentVisibilityHomeViewModel_Factory(schedulersProvider, lessonRepositoryProvider, analyticsProvider);
  }

  public static ParentVisibilityHomeViewModel newInstance(SchedulersProvider schedulersProvider,
      LessonRepository lessonRepository, Analytics analytics) {
    // The constructor is called with no checks, so any null from a provider reaches the view model
    // unchanged.
    return new ParentVisibilityHomeViewModel(schedulersProvider, lessonRepository, analytics);
  }
}
