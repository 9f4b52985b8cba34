/*
 * Builds a FirstTimeExperienceViewModel in two stages. get first calls newInstance with the
 * segment repository, user profile repository and schedulers, which runs the three-argument
 * constructor, then passes the new object and an Analytics value to
 * FirstTimeExperienceViewModel_MembersInjector.injectAnalytics to set its analytics field.
 * Analytics is thus not a constructor argument but a field filled after construction.
 */
package me.greenlight.learn.ui.firsttimeexp;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.learn.data.repository.SegmentRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class FirstTimeExperienceViewModel_Factory implements Factory<FirstTimeExperienceViewModel> {
  private final Provider<SegmentRepository> segmentRepositoryProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public FirstTimeExperienceViewModel_Factory(
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirstTimeExperienceViewModel get() {
    FirstTimeExperienceViewModel instance = newInstance(segmentRepositoryProvider.get(), learnUserProfileRepositoryProvider.get(), schedulersProvider.get());
    // This runs only after the constructor returns, so code inside the constructor still sees
    // analytics unset, as does any caller using newInstance without this step.
    FirstTimeExperienceViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static FirstTimeExperienceViewModel_Factory create(
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new FirstTimeExperienceViewModel_Factory(segmentRepositoryProvider, learnUserProfileRepositoryProvider, schedulersProvider, analyticsProvider);
  }

  /**
   * Takes only the constructor dependencies; a caller using it alone is left with analytics unset
   * unless it injects it afterwards, as get does.
   */
  public static FirstTimeExperienceViewModel newInstance(SegmentRepository segmentRepository,
      LearnUserProfileRepository learnUserProfileRepository, SchedulersProvider schedulersProvider) {
    return new FirstTimeExperienceViewModel(segmentRepository, learnUserProfileRepository, schedulersProvider);
  }
}
