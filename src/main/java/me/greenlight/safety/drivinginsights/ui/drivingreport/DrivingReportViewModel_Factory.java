/*
 * Builds DrivingReportViewModel for Dagger from twelve providers. They cover trip data and trip
 * updates, identity and family user lookups, saved state, resources, a date helper, name
 * resolution, unsafe-event data, family user info, and two analytics helpers. The constructor and
 * create only store the providers, and nothing is resolved until get. get then resolves all twelve
 * in field order and passes them to newInstance, which calls the view model constructor. Each get
 * produces a new view model, and whether each dependency is shared depends on its provider.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.ui.common.carousel.CarouselAnalytics;
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider;
import me.greenlight.safety.drivinginsights.ui.trip.history.DateHelper;
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase;
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider;

public final class DrivingReportViewModel_Factory implements Factory<DrivingReportViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  /**
   * SavedStateHandle carries this view model's saved state and arguments, as defined by the
   * AndroidX lifecycle library. It is taken from the provider at construction time, like every
   * other dependency.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * UserNameResolver is itself built from an identity provider and a family user provider, as
   * UserNameResolver_Factory in this package shows.
   */
  private final Provider<UserNameResolver> userNameResolverProvider;

  /**
   * The field name does not follow its type, UnsafeEventsDataProvider. get and newInstance use
   * eventDataProvider for this same dependency.
   */
  private final Provider<UnsafeEventsDataProvider> eventDataProvider;

  private final Provider<FamilyUserInfoProvider> familyUserInfoProvider;

  private final Provider<CarouselAnalytics> carouselAnalyticsProvider;

  /**
   * DrivingReportsDashboardAnalytics needs only an Analytics value to be built, as
   * DrivingReportsDashboardAnalytics_Factory shows.
   */
  private final Provider<DrivingReportsDashboardAnalytics> drivingReportsDashboardAnalyticsProvider;

  private final Provider<UpdateTripsUseCase> updateTripsUseCaseProvider;

  /**
   * Only stores the twelve providers. No provider is called here, so a dependency that fails to
   * build fails later, inside get.
   */
  public DrivingReportViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DateHelper> dateHelperProvider,
      Provider<UserNameResolver> userNameResolverProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<CarouselAnalytics> carouselAnalyticsProvider,
      Provider<DrivingReportsDashboardAnalytics> drivingReportsDashboardAnalyticsProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.identityProvider = identityProvider;
    this.familyUserProvider = familyUserProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.userNameResolverProvider = userNameResolverProvider;
    this.eventDataProvider = eventDataProvider;
    this.familyUserInfoProvider = familyUserInfoProvider;
    this.carouselAnalyticsProvider = carouselAnalyticsProvider;
    this.drivingReportsDashboardAnalyticsProvider = drivingReportsDashboardAnalyticsProvider;
    this.updateTripsUseCaseProvider = updateTripsUseCaseProvider;
  }

  @Override
  public DrivingReportViewModel get() {
    // Resolves the twelve providers left to right on every call. If one of them throws,
    // construction stops, and the providers before it have already been called.
    return newInstance(tripsRepositoryProvider.get(), identityProvider.get(), familyUserProvider.get(), savedStateHandleProvider.get(), resourceProvider.get(), dateHelperProvider.get(), userNameResolverProvider.get(), eventDataProvider.get(), familyUserInfoProvider.get(), carouselAnalyticsProvider.get(), drivingReportsDashboardAnalyticsProvider.get(), updateTripsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. The argument order here, in the constructor and in newInstance
   * must stay identical. Only the Provider type arguments tell the parameters apart, and the
   * compiler still checks them.
   */
  public static DrivingReportViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DateHelper> dateHelperProvider,
      Provider<UserNameResolver> userNameResolverProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<CarouselAnalytics> carouselAnalyticsProvider,
      Provider<DrivingReportsDashboardAnalytics> drivingReportsDashboardAnalyticsProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider) {
    return new DrivingReportViewModel_Factory(tripsRepositoryProvider, identityProvider, familyUserProvider, savedStateHandleProvider, resourceProvider, dateHelperProvider, userNameResolverProvider, eventDataProvider, familyUserInfoProvider, carouselAnalyticsProvider, drivingReportsDashboardAnalyticsProvider, updateTripsUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already in hand and skips providers entirely. The
   * order matches DrivingReportViewModel's constructor.
   */
  public static DrivingReportViewModel newInstance(TripsRepository tripsRepository,
      IdentityProvider identityProvider, FamilyUserProvider familyUserProvider,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      DateHelper dateHelper, UserNameResolver userNameResolver,
      UnsafeEventsDataProvider eventDataProvider, FamilyUserInfoProvider familyUserInfoProvider,
      CarouselAnalytics carouselAnalytics,
      DrivingReportsDashboardAnalytics drivingReportsDashboardAnalytics,
      UpdateTripsUseCase updateTripsUseCase) {
    return new DrivingReportViewModel(tripsRepository, identityProvider, familyUserProvider, savedStateHandle, resourceProvider, dateHelper, userNameResolver, eventDataProvider, familyUserInfoProvider, carouselAnalytics, drivingReportsDashboardAnalytics, updateTripsUseCase);
  }
}
