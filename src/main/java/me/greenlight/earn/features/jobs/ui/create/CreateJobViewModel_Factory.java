/*
 * Builds CreateJobViewModel instances for Dagger from seven providers covering schedulers, the
 * jobs repository, the add and delete job use cases, resources, the due-date formatter and
 * analytics. The constructor and create just keep the providers. get resolves all seven in order
 * and passes the values to newInstance, which calls the view model constructor. The view model
 * receives a JobsRepository directly, as well as the two use cases that, per their own factories,
 * are each built around one.
 */
package me.greenlight.earn.features.jobs.ui.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsDueDateFormatter;
import me.greenlight.earn.features.jobs.data.JobsRepository;
import me.greenlight.earn.features.jobs.data.usecases.AddJobUseCase;
import me.greenlight.earn.features.jobs.data.usecases.DeleteJobUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreateJobViewModel_Factory implements Factory<CreateJobViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<JobsRepository> jobsRepositoryProvider;

  private final Provider<AddJobUseCase> addJobUseCaseProvider;

  private final Provider<DeleteJobUseCase> deleteJobUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<JobsDueDateFormatter> jobsDueDateFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateJobViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<JobsRepository> jobsRepositoryProvider,
      Provider<AddJobUseCase> addJobUseCaseProvider,
      Provider<DeleteJobUseCase> deleteJobUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JobsDueDateFormatter> jobsDueDateFormatterProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.jobsRepositoryProvider = jobsRepositoryProvider;
    this.addJobUseCaseProvider = addJobUseCaseProvider;
    this.deleteJobUseCaseProvider = deleteJobUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.jobsDueDateFormatterProvider = jobsDueDateFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateJobViewModel get() {
    // Resolves the providers left to right on every call and builds a new view model. A provider
    // that throws stops the call before later providers are consulted or anything is constructed.
    return newInstance(schedulersProvider.get(), jobsRepositoryProvider.get(), addJobUseCaseProvider.get(), deleteJobUseCaseProvider.get(), resourceProvider.get(), jobsDueDateFormatterProvider.get(), analyticsProvider.get());
  }

  public static CreateJobViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<JobsRepository> jobsRepositoryProvider,
      Provider<AddJobUseCase> addJobUseCaseProvider,
      Provider<DeleteJobUseCase> deleteJobUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JobsDueDateFormatter> jobsDueDateFormatterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateJobViewModel_Factory(schedulersProvider, jobsRepositoryProvider, addJobUseCaseProvider, deleteJobUseCaseProvider, resourceProvider, jobsDueDateFormatterProvider, analyticsProvider);
  }

  /**
   * Takes ready values in the same order get uses and forwards them unchanged, with no null
   * checks, so callers can build the view model without any providers.
   */
  public static CreateJobViewModel newInstance(SchedulersProvider schedulersProvider,
      JobsRepository jobsRepository, AddJobUseCase addJobUseCase, DeleteJobUseCase deleteJobUseCase,
      ResourceProvider resourceProvider, JobsDueDateFormatter jobsDueDateFormatter,
      Analytics analytics) {
    return new CreateJobViewModel(schedulersProvider, jobsRepository, addJobUseCase, deleteJobUseCase, resourceProvider, jobsDueDateFormatter, analytics);
  }
}
