/*
 * Supplies the TripsDao by fetching a DrivingInsightsDatabase from its provider and passing it to
 * DatabaseModule's provideTripsDao, in the same way as the NextPageTokenDao factory.
 */
package me.greenlight.safety.drivinginsights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase;
import me.greenlight.safety.drivinginsights.database.dao.TripsDao;

public final class DatabaseModule_ProvideTripsDaoFactory implements Factory<TripsDao> {
  private final Provider<DrivingInsightsDatabase> dbProvider;

  public DatabaseModule_ProvideTripsDaoFactory(Provider<DrivingInsightsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TripsDao get() {
    return provideTripsDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideTripsDaoFactory create(
      Provider<DrivingInsightsDatabase> dbProvider) {
    return new DatabaseModule_ProvideTripsDaoFactory(dbProvider);
  }

  public static TripsDao provideTripsDao(DrivingInsightsDatabase db) {
    // A null DAO from the module makes checkNotNullFromProvides throw, rather than letting null
    // reach consumers such as TripsRemoteMediator.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTripsDao(db));
  }
}
