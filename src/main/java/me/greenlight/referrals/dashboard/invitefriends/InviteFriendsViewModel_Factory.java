/*
 * Produces InviteFriendsViewModel instances from seven dependencies: schedulers, device contacts,
 * referral shared preferences, the referral repository, dashboard analytics,
 * ReferralOptimizelyFacade and a ResourceProvider. The factory keeps one Provider per dependency.
 * On every call, get() asks all seven for values and forwards them to newInstance, which invokes
 * the view model's constructor. Use create() to build the factory from providers, or newInstance()
 * when the concrete objects are already at hand.
 */
package me.greenlight.referrals.dashboard.invitefriends;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contacts.DeviceContactsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.referrals.ReferralRepository;
import me.greenlight.referrals.ReferralSharedPreferences;
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics;
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendsViewModel_Factory implements Factory<InviteFriendsViewModel> {
  // Each field holds a Provider rather than a value, so a dependency is resolved only when get()
  // runs, once per view model built.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceContactsRepository> deviceContactsRepositoryProvider;

  private final Provider<ReferralSharedPreferences> referralSharedPreferencesProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ReferralDashboardAnalytics> referralAnalyticsProvider;

  private final Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Parameters arrive in the same order as InviteFriendsViewModel's constructor parameters. A new
  // dependency has to be added here, in create(), in get() and in newInstance() together.
  public InviteFriendsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceContactsRepository> deviceContactsRepositoryProvider,
      Provider<ReferralSharedPreferences> referralSharedPreferencesProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deviceContactsRepositoryProvider = deviceContactsRepositoryProvider;
    this.referralSharedPreferencesProvider = referralSharedPreferencesProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
    this.referralOptimizelyFacadeProvider = referralOptimizelyFacadeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InviteFriendsViewModel get() {
    // Providers are called left to right in argument order. If any provider throws, no view model
    // is built and the exception propagates to the caller.
    return newInstance(schedulersProvider.get(), deviceContactsRepositoryProvider.get(), referralSharedPreferencesProvider.get(), referralRepositoryProvider.get(), referralAnalyticsProvider.get(), referralOptimizelyFacadeProvider.get(), resourceProvider.get());
  }

  public static InviteFriendsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceContactsRepository> deviceContactsRepositoryProvider,
      Provider<ReferralSharedPreferences> referralSharedPreferencesProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider,
      Provider<ReferralOptimizelyFacade> referralOptimizelyFacadeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InviteFriendsViewModel_Factory(schedulersProvider, deviceContactsRepositoryProvider, referralSharedPreferencesProvider, referralRepositoryProvider, referralAnalyticsProvider, referralOptimizelyFacadeProvider, resourceProvider);
  }

  public static InviteFriendsViewModel newInstance(SchedulersProvider schedulersProvider,
      DeviceContactsRepository deviceContactsRepository,
      ReferralSharedPreferences referralSharedPreferences, ReferralRepository referralRepository,
      ReferralDashboardAnalytics referralAnalytics,
      ReferralOptimizelyFacade referralOptimizelyFacade, ResourceProvider resourceProvider) {
    // Arguments go straight to the constructor in the order of its parameters; this method does no
    // null checks and no copying.
    return new InviteFriendsViewModel(schedulersProvider, deviceContactsRepository, referralSharedPreferences, referralRepository, referralAnalytics, referralOptimizelyFacade, resourceProvider);
  }
}
