/*
 * Builds TripsRepositoryImpl objects for Dagger from ten injected Provider handles, one per
 * constructor argument. The constructor and create only store the providers; the work happens in
 * get(), which pulls one value from each provider and hands them, in constructor order, to
 * newInstance, which calls the repository constructor. Nothing is cached here, so every get() call
 * runs the constructor once and returns a new repository object. Whether the dependencies are
 * shared between those objects depends on what each provider returns.
 */
package me.greenlight.safety.drivinginsights.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences;
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApi;
import me.greenlight.safety.drivinginsights.database.DrivingInsightsDatabase;
import me.greenlight.safety.drivinginsights.database.dao.NextPageTokenDao;
import me.greenlight.safety.drivinginsights.database.dao.TripsDao;
import me.greenlight.safety.drivinginsights.filterParametersProvider.FilterParameterProvider;

public final class TripsRepositoryImpl_Factory implements Factory<TripsRepositoryImpl> {
  /**
   * Each field holds a provider rather than a resolved value, so the dependency is looked up again
   * on every get() call and the factory never keeps a dependency alive on its own.
   */
  private final Provider<DrivingInsightsApi> drivingInsightsApiProvider;

  private final Provider<DrivingInsightsDatabase> dbProvider;

  private final Provider<TripsDao> tripsDaoProvider;

  private final Provider<NextPageTokenDao> nextPageTokenDaoProvider;

  private final Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FilterParameterProvider> filterParameterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Storing the providers without calling them keeps construction of the factory free of side
   * effects. The API client, database, DAOs, preferences and context are first requested when
   * get() runs.
   */
  public TripsRepositoryImpl_Factory(Provider<DrivingInsightsApi> drivingInsightsApiProvider,
      Provider<DrivingInsightsDatabase> dbProvider, Provider<TripsDao> tripsDaoProvider,
      Provider<NextPageTokenDao> nextPageTokenDaoProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FilterParameterProvider> filterParameterProvider,
      Provider<Context> contextProvider) {
    this.drivingInsightsApiProvider = drivingInsightsApiProvider;
    this.dbProvider = dbProvider;
    this.tripsDaoProvider = tripsDaoProvider;
    this.nextPageTokenDaoProvider = nextPageTokenDaoProvider;
    this.drivingInsightsSharedPreferencesProvider = drivingInsightsSharedPreferencesProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.identityProvider = identityProvider;
    this.filterParameterProvider = filterParameterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in this listed
    // order, the API provider first and the context provider last. If any of them throws, the
    // later providers are not called and no repository is built.
    return newInstance(drivingInsightsApiProvider.get(), dbProvider.get(), tripsDaoProvider.get(), nextPageTokenDaoProvider.get(), drivingInsightsSharedPreferencesProvider.get(), safetySharedPreferencesProvider.get(), safetyFamilyRepositoryProvider.get(), identityProvider.get(), filterParameterProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, so callers can get a factory from the
   * same ten providers without naming the constructor.
   */
  public static TripsRepositoryImpl_Factory create(
      Provider<DrivingInsightsApi> drivingInsightsApiProvider,
      Provider<DrivingInsightsDatabase> dbProvider, Provider<TripsDao> tripsDaoProvider,
      Provider<NextPageTokenDao> nextPageTokenDaoProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FilterParameterProvider> filterParameterProvider,
      Provider<Context> contextProvider) {
    return new TripsRepositoryImpl_Factory(drivingInsightsApiProvider, dbProvider, tripsDaoProvider, nextPageTokenDaoProvider, drivingInsightsSharedPreferencesProvider, safetySharedPreferencesProvider, safetyFamilyRepositoryProvider, identityProvider, filterParameterProvider, contextProvider);
  }

  /**
   * Takes already resolved dependencies, letting code that holds the objects directly build a
   * repository without any Provider. The arguments go to the constructor in the same order they
   * arrive here.
   */
  public static TripsRepositoryImpl newInstance(DrivingInsightsApi drivingInsightsApi,
      DrivingInsightsDatabase db, TripsDao tripsDao, NextPageTokenDao nextPageTokenDao,
      DrivingInsightsSharedPreferences drivingInsightsSharedPreferences,
      SafetySharedPreferences safetySharedPreferences, SafetyFamilyRepository safetyFamilyRepository,
      IdentityProvider identityProvider, FilterParameterProvider filterParameterProvider,
      Context context) {
    return new TripsRepositoryImpl(drivingInsightsApi, db, tripsDao, nextPageTokenDao, drivingInsightsSharedPreferences, safetySharedPreferences, safetyFamilyRepository, identityProvider, filterParameterProvider, context);
  }
}
