/*
 * Supplies AddJobUseCase instances to Dagger from a JobsRepository provider that is held until get
 * is called.
 */
package me.greenlight.earn.features.jobs.data.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsRepository;

public final class AddJobUseCase_Factory implements Factory<AddJobUseCase> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  public AddJobUseCase_Factory(Provider<JobsRepository> jobsRepositoryProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
  }

  @Override
  public AddJobUseCase get() {
    // Resolves the repository on every call and wraps it in a new use case; newInstance offers the
    // same construction to callers that already hold a repository.
    return newInstance(jobsRepositoryProvider.get());
  }

  public static AddJobUseCase_Factory create(Provider<JobsRepository> jobsRepositoryProvider) {
    return new AddJobUseCase_Factory(jobsRepositoryProvider);
  }

  public static AddJobUseCase newInstance(JobsRepository jobsRepository) {
    return new AddJobUseCase(jobsRepository);
  }
}
