/*
 * Builds ChoresViewModel instances from seven Providers captured by the constructor or by
 * create(). get() resolves each Provider once and hands the values to newInstance, which calls the
 * ChoresViewModel constructor in the same argument order. newInstance can also be called directly
 * with ready-made values, skipping the Providers entirely.
 */
package me.greenlight.earn.features.chores.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter;
import me.greenlight.earn.features.chores.data.ChoresRepository;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ChoresViewModel_Factory implements Factory<ChoresViewModel> {
  /**
   * All seven Providers are held unresolved. Resolution happens on every get(), so building the
   * factory fetches no dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider;

  private final Provider<EarnSharedPreferences> earnSharedPreferencesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChoresViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.choresDueDateFormatterProvider = choresDueDateFormatterProvider;
    this.earnSharedPreferencesProvider = earnSharedPreferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a new ChoresViewModel, and any reuse is up to the caller. Arguments are
   * evaluated left to right, so a Provider that throws stops the build before any later Provider
   * is called.
   */
  @Override
  public ChoresViewModel get() {
    return newInstance(
        schedulersProvider.get(),
        choresRepositoryProvider.get(),
        settingsProvider.get(),
        choresDueDateFormatterProvider.get(),
        earnSharedPreferencesProvider.get(),
        featureToggleProvider.get(),
        analyticsProvider.get()
    );
  }

  /**
   * Matches the constructor and adds no caching.
   */
  public static ChoresViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChoresViewModel_Factory(schedulersProvider, choresRepositoryProvider, settingsProvider, choresDueDateFormatterProvider, earnSharedPreferencesProvider, featureToggleProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the ChoresViewModel constructor. All seven parameter types differ, so
   * passing them in the wrong order fails to compile rather than handing over the wrong object.
   * Adding a dependency means updating the fields, the constructor, create, get and this method
   * together.
   */
  public static ChoresViewModel newInstance(SchedulersProvider schedulersProvider,
      ChoresRepository choresRepository, Settings settings,
      ChoresDueDateFormatter choresDueDateFormatter,
      EarnSharedPreferences earnSharedPreferences, FeatureToggleProvider featureToggleProvider,
      Analytics analytics) {
    return new ChoresViewModel(schedulersProvider, choresRepository, settings, choresDueDateFormatter, earnSharedPreferences, featureToggleProvider, analytics);
  }
}
