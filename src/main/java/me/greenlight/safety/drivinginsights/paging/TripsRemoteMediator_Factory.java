/*
 * Assembles a TripsRemoteMediator from six dependencies: a user id, the shared preferences
 * wrapper, the database, the trips and next-page-token DAOs, and a suspend-style network fetch
 * function. get() resolves every provider once, in declaration order, and passes the results to
 * newInstance, which calls the constructor directly, so each call yields a new mediator. The
 * static newInstance lets code that already holds these values build a mediator without providers.
 */
package me.greenlight.safety.drivinginsights.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences;
import me.greenlight.safety.drivinginsights.data.model.TripsResponse;
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase;
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao;
import me.greenlight.safety.drivinginsights.database.dao.TripsDao;

public final class TripsRemoteMediator_Factory implements Factory<TripsRemoteMediator> {
  /**
   * This is a boxed Integer provider; get() unboxes its value into newInstance's int parameter, so
   * a null Integer from the provider throws NullPointerException.
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider;

  private final Provider<DrivingInsightsDatabase> dbProvider;

  private final Provider<TripsDao> tripsDaoProvider;

  private final Provider<NextPageTokenDao> nextPageTokenDaoProvider;

  /**
   * A Function2 taking a String and a Continuation is how a Kotlin suspend function from String to
   * TripsResponse appears in Java. Its result type is a wildcard because such a function may
   * return either the value or a suspension marker.
   */
  private final Provider<Function2<? super String, ? super Continuation<? super TripsResponse>, ?>> fetchFromNetworkProvider;

  public TripsRemoteMediator_Factory(Provider<Integer> userIdProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<DrivingInsightsDatabase> dbProvider, Provider<TripsDao> tripsDaoProvider,
      Provider<NextPageTokenDao> nextPageTokenDaoProvider,
      Provider<Function2<? super String, ? super Continuation<? super TripsResponse>, ?>> fetchFromNetworkProvider) {
    this.userIdProvider = userIdProvider;
    this.drivingInsightsSharedPreferencesProvider = drivingInsightsSharedPreferencesProvider;
    this.dbProvider = dbProvider;
    this.tripsDaoProvider = tripsDaoProvider;
    this.nextPageTokenDaoProvider = nextPageTokenDaoProvider;
    this.fetchFromNetworkProvider = fetchFromNetworkProvider;
  }

  @Override
  public TripsRemoteMediator get() {
    // Unlike the module-backed factories, no null check is applied here, and the values go to the
    // constructor exactly as the providers return them.
    return newInstance(userIdProvider.get(), drivingInsightsSharedPreferencesProvider.get(), dbProvider.get(), tripsDaoProvider.get(), nextPageTokenDaoProvider.get(), fetchFromNetworkProvider.get());
  }

  public static TripsRemoteMediator_Factory create(Provider<Integer> userIdProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<DrivingInsightsDatabase> dbProvider, Provider<TripsDao> tripsDaoProvider,
      Provider<NextPageTokenDao> nextPageTokenDaoProvider,
      Provider<Function2<? super String, ? super Continuation<? super TripsResponse>, ?>> fetchFromNetworkProvider) {
    return new TripsRemoteMediator_Factory(userIdProvider, drivingInsightsSharedPreferencesProvider, dbProvider, tripsDaoProvider, nextPageTokenDaoProvider, fetchFromNetworkProvider);
  }

  public static TripsRemoteMediator newInstance(int userId,
      DrivingInsightsSharedPreferences drivingInsightsSharedPreferences,
      DrivingInsightsDatabase db, TripsDao tripsDao, NextPageTokenDao nextPageTokenDao,
      Function2<? super String, ? super Continuation<? super TripsResponse>, ?> fetchFromNetwork) {
    return new TripsRemoteMediator(userId, drivingInsightsSharedPreferences, db, tripsDao, nextPageTokenDao, fetchFromNetwork);
  }
}
