/*
 * Supplies FetchJobsUseCase instances to Dagger from a stored JobsRepository provider; create and
 * the constructor are interchangeable ways to build this factory.
 */
package me.greenlight.earn.features.jobs.data.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsRepository;

public final class FetchJobsUseCase_Factory implements Factory<FetchJobsUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public FetchJobsUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public FetchJobsUseCase get() {
    return newInstance(jobsRepositoryProvider.get());
  }

  public static FetchJobsUseCase_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider) {
    return new FetchJobsUseCase_Factory(jobsRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, which get does after resolving the
   * provider; nothing is cached, so each call returns a new object.
   */
  public static FetchJobsUseCase newInstance(JobsRepository jobsRepository) {
    return new FetchJobsUseCase(jobsRepository);
  }
}
