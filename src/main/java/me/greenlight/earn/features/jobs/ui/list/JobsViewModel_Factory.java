/*
 * Builds JobsViewModel instances for Dagger from eight providers: schedulers, the fetch-jobs use
 * case, resources, settings, Earn shared preferences, a JobsHelper, analytics and the jobs
 * repository. The constructor and create only keep the providers. get resolves them in that order
 * and passes the values to newInstance, which calls the view model constructor. The view model
 * gets the repository directly alongside FetchJobsUseCase, whose own factory builds it around a
 * repository too.
 */
package me.greenlight.earn.features.jobs.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsHelper;
import me.greenlight.earn.features.jobs.data.JobsRepository;
import me.greenlight.earn.features.jobs.data.usecases.FetchJobsUseCase;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class JobsViewModel_Factory implements Factory<JobsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FetchJobsUseCase> fetchJobsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EarnSharedPreferences> earnSharedPreferencesProvider;

  /**
   * Provides a JobsHelper under the jobsTextFormatter name; the matching fragment injector uses
   * jobTextFormatter for the same type.
   */
  private final Provider<JobsHelper> jobsTextFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<JobsRepository> jobsRepositoryProvider;

  public JobsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FetchJobsUseCase> fetchJobsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider,
      Provider<JobsHelper> jobsTextFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<JobsRepository> jobsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.fetchJobsUseCaseProvider = fetchJobsUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.earnSharedPreferencesProvider = earnSharedPreferencesProvider;
    this.jobsTextFormatterProvider = jobsTextFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public JobsViewModel get() {
    // Each call resolves all eight providers left to right and constructs a new view model. If any
    // provider throws, none of the later ones are resolved and no view model is built.
    return newInstance(schedulersProvider.get(), fetchJobsUseCaseProvider.get(), resourceProvider.get(), settingsProvider.get(), earnSharedPreferencesProvider.get(), jobsTextFormatterProvider.get(), analyticsProvider.get(), jobsRepositoryProvider.get());
  }

  public static JobsViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FetchJobsUseCase> fetchJobsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider,
      Provider<JobsHelper> jobsTextFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new JobsViewModel_Factory(schedulersProvider, fetchJobsUseCaseProvider, resourceProvider, settingsProvider, earnSharedPreferencesProvider, jobsTextFormatterProvider, analyticsProvider, jobsRepositoryProvider);
  }

  /**
   * Accepts already resolved values in the order get supplies them and forwards them unchanged.
   * The parameter list must be kept in step with get and the view model constructor when a
   * dependency is added or removed.
   */
  public static JobsViewModel newInstance(SchedulersProvider schedulersProvider,
      FetchJobsUseCase fetchJobsUseCase, ResourceProvider resourceProvider, Settings settings,
      EarnSharedPreferences earnSharedPreferences, JobsHelper jobsTextFormatter, Analytics analytics,
      JobsRepository jobsRepository) {
    return new JobsViewModel(schedulersProvider, fetchJobsUseCase, resourceProvider, settings, earnSharedPreferences, jobsTextFormatter, analytics, jobsRepository);
  }
}
