/*
 * Supplies the DrivingInsightsDatabase by handing an Android Context and a
 * DrivingInsightsCredentialsProvider to DatabaseModule's single instance. The DAO factories in
 * this package take the database through a provider of this type, so whatever scoping the graph
 * applies to this binding decides whether they share one database object.
 */
package me.greenlight.safety.drivinginsights.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider;
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase;

public final class DatabaseModule_ProvideDrivingInsightsDatabaseFactory implements Factory<DrivingInsightsDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field holds a Provider of DrivingInsightsCredentialsProvider; get()
   * yields the credentials provider object itself, which is passed unchanged to the module.
   */
  private final Provider<DrivingInsightsCredentialsProvider> credentialsProvider;

  public DatabaseModule_ProvideDrivingInsightsDatabaseFactory(Provider<Context> contextProvider,
      Provider<DrivingInsightsCredentialsProvider> credentialsProvider) {
    this.contextProvider = contextProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public DrivingInsightsDatabase get() {
    return provideDrivingInsightsDatabase(contextProvider.get(), credentialsProvider.get());
  }

  public static DatabaseModule_ProvideDrivingInsightsDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<DrivingInsightsCredentialsProvider> credentialsProvider) {
    return new DatabaseModule_ProvideDrivingInsightsDatabaseFactory(contextProvider, credentialsProvider);
  }

  public static DrivingInsightsDatabase provideDrivingInsightsDatabase(Context context,
      DrivingInsightsCredentialsProvider credentials) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDrivingInsightsDatabase(context, credentials));
  }
}
