/*
 * Supplies the NextPageTokenDao by taking a DrivingInsightsDatabase from its provider and asking
 * DatabaseModule for the DAO from it. The TripsRemoteMediator factory receives its
 * NextPageTokenDao through a provider of this type.
 */
package me.greenlight.safety.drivinginsights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase;
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao;

public final class DatabaseModule_ProvideNextPageTokenDaoFactory implements Factory<NextPageTokenDao> {
  private final Provider<DrivingInsightsDatabase> dbProvider;

  public DatabaseModule_ProvideNextPageTokenDaoFactory(
      Provider<DrivingInsightsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NextPageTokenDao get() {
    // The database is requested from dbProvider on each call, so this factory itself keeps no DAO
    // or database between calls.
    return provideNextPageTokenDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideNextPageTokenDaoFactory create(
      Provider<DrivingInsightsDatabase> dbProvider) {
    return new DatabaseModule_ProvideNextPageTokenDaoFactory(dbProvider);
  }

  public static NextPageTokenDao provideNextPageTokenDao(DrivingInsightsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNextPageTokenDao(db));
  }
}
