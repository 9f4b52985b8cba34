/*
 * Builds IntroSegmentViewModel instances from four providers: analytics, a segment repository, a
 * feature toggle and schedulers. get() resolves all four each time and passes them to newInstance,
 * which calls the constructor with the same parameter order. create is the static way to build the
 * factory from providers.
 */
package me.greenlight.learn.ui.segment.intro;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.SegmentRepository;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroSegmentViewModel_Factory implements Factory<IntroSegmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SegmentRepository> segmentRepositoryProvider;

  private final Provider<LearnFeatureToggle> learnFeatureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public IntroSegmentViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.learnFeatureToggleProvider = learnFeatureToggleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IntroSegmentViewModel get() {
    // Providers are resolved left to right, starting with analytics. A new view model is
    // constructed on every call, though the providers may return shared dependency instances.
    return newInstance(analyticsProvider.get(), segmentRepositoryProvider.get(), learnFeatureToggleProvider.get(), schedulersProvider.get());
  }

  public static IntroSegmentViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new IntroSegmentViewModel_Factory(analyticsProvider, segmentRepositoryProvider, learnFeatureToggleProvider, schedulersProvider);
  }

  // The parameter order must track the IntroSegmentViewModel constructor, with analytics first and
  // schedulers last. This differs from the ShopCatalogViewModel factory, where schedulers come
  // first.
  public static IntroSegmentViewModel newInstance(Analytics analytics,
      SegmentRepository segmentRepository, LearnFeatureToggle learnFeatureToggle,
      SchedulersProvider schedulersProvider) {
    return new IntroSegmentViewModel(analytics, segmentRepository, learnFeatureToggle, schedulersProvider);
  }
}
