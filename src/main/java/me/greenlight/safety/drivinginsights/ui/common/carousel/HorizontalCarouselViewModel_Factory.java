/*
 * Builds HorizontalCarouselViewModel instances for Dagger from providers of a resource provider,
 * the trips-to-review use case, the trips repository and CarouselAnalytics. get() resolves the
 * four providers and passes them through newInstance to the view model constructor, producing a
 * new view model on each call. The view model's lifetime is not managed here; each call simply
 * constructs one.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.review.GetTripsToReviewUseCase;

public final class HorizontalCarouselViewModel_Factory implements Factory<HorizontalCarouselViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetTripsToReviewUseCase> tripsToReviewUseCaseProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<CarouselAnalytics> carouselAnalyticsProvider;

  public HorizontalCarouselViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GetTripsToReviewUseCase> tripsToReviewUseCaseProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CarouselAnalytics> carouselAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.tripsToReviewUseCaseProvider = tripsToReviewUseCaseProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.carouselAnalyticsProvider = carouselAnalyticsProvider;
  }

  @Override
  public HorizontalCarouselViewModel get() {
    // Arguments are resolved left to right, so the resource provider is queried first and
    // CarouselAnalytics last. A failing provider prevents the view model from being constructed.
    return newInstance(resourceProvider.get(), tripsToReviewUseCaseProvider.get(), tripsRepositoryProvider.get(), carouselAnalyticsProvider.get());
  }

  public static HorizontalCarouselViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GetTripsToReviewUseCase> tripsToReviewUseCaseProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CarouselAnalytics> carouselAnalyticsProvider) {
    return new HorizontalCarouselViewModel_Factory(resourceProvider, tripsToReviewUseCaseProvider, tripsRepositoryProvider, carouselAnalyticsProvider);
  }

  /**
   * Builds the view model from already resolved objects. The parameter order matches the
   * constructor, so this must change along with it.
   */
  public static HorizontalCarouselViewModel newInstance(ResourceProvider resourceProvider,
      GetTripsToReviewUseCase tripsToReviewUseCase, TripsRepository tripsRepository,
      CarouselAnalytics carouselAnalytics) {
    return new HorizontalCarouselViewModel(resourceProvider, tripsToReviewUseCase, tripsRepository, carouselAnalytics);
  }
}
