/*
 * Supplies DeleteJobUseCase instances to Dagger, holding a JobsRepository provider and resolving
 * it only when get runs.
 */
package me.greenlight.earn.features.jobs.data.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsRepository;

public final class DeleteJobUseCase_Factory implements Factory<DeleteJobUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public DeleteJobUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public DeleteJobUseCase get() {
    // Each call yields a fresh use case; an exception from the repository provider propagates
    // before the use case is constructed.
    return newInstance(jobsRepositoryProvider.get());
  }

  public static DeleteJobUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new DeleteJobUseCase_Factory(jobsRepositoryProvider);
  }

  public static DeleteJobUseCase newInstance(JobsRepository jobsRepository) {
    return new DeleteJobUseCase(jobsRepository);
  }
}
