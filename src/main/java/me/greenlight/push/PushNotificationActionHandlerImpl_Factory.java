/*
 * Builds PushNotificationActionHandlerImpl instances from ten dependencies: move-funds, chores,
 * savings and round-up settings repositories, two analytics types, schedulers, a location tracking
 * manager, push notification analytics and an Android Context. Each dependency is kept as a
 * Provider in a final field set once by the constructor. get() resolves all ten and passes them to
 * newInstance, which calls the handler's constructor directly; create builds the factory from the
 * same providers. No instance is kept, so every get() yields a new handler.
 */
package me.greenlight.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.ChoresRepositoryV1;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.save.data.SavingsRepository;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class PushNotificationActionHandlerImpl_Factory implements Factory<PushNotificationActionHandlerImpl> {
  /**
   * These are providers rather than values, so none of the repositories is created until a handler
   * is requested.
   */
  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<ChoresRepositoryV1> choresRepositoryProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * Context comes last here, as in the handler's constructor; the graph decides which Context is
   * bound.
   */
  private final Provider<Context> contextProvider;

  public PushNotificationActionHandlerImpl_Factory(
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<ChoresRepositoryV1> choresRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<Context> contextProvider) {
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.roundUpsSettingsRepositoryProvider = roundUpsSettingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationActionHandlerImpl get() {
    // Arguments are evaluated left to right, so the ten providers are asked in field order; if one
    // throws, the later ones are never asked and no handler is built. For example, a failure in
    // locationTrackingManagerProvider leaves pushNotificationAnalyticsProvider and contextProvider
    // untouched.
    return newInstance(moveFundsRepositoryProvider.get(), choresRepositoryProvider.get(), savingsRepositoryProvider.get(), roundUpsSettingsRepositoryProvider.get(), analyticsProvider.get(), flsAnalyticsProvider.get(), schedulersProvider.get(), locationTrackingManagerProvider.get(), pushNotificationAnalyticsProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs, so creating the factory is
   * cheap even when the dependencies are not.
   */
  public static PushNotificationActionHandlerImpl_Factory create(
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<ChoresRepositoryV1> choresRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<Context> contextProvider) {
    return new PushNotificationActionHandlerImpl_Factory(moveFundsRepositoryProvider, choresRepositoryProvider, savingsRepositoryProvider, roundUpsSettingsRepositoryProvider, analyticsProvider, flsAnalyticsProvider, schedulersProvider, locationTrackingManagerProvider, pushNotificationAnalyticsProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the ten values build a handler without providers. The order
   * must match the handler constructor's parameters, and no null checks are made here, so any null
   * passed in reaches the constructor unchanged.
   */
  public static PushNotificationActionHandlerImpl newInstance(
      MoveFundsRepository moveFundsRepository, ChoresRepositoryV1 choresRepository,
      SavingsRepository savingsRepository, RoundUpsSettingsRepository roundUpsSettingsRepository,
      Analytics analytics, FamilyLocationSharingAnalytics flsAnalytics,
      SchedulersProvider schedulersProvider, LocationTrackingManager locationTrackingManager,
      PushNotificationAnalytics pushNotificationAnalytics, Context context) {
    return new PushNotificationActionHandlerImpl(moveFundsRepository, choresRepository, savingsRepository, roundUpsSettingsRepository, analytics, flsAnalytics, schedulersProvider, locationTrackingManager, pushNotificationAnalytics, context);
  }
}
