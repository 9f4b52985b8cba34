/*
 * Supplies a JobsRepository assembled from three dependencies, TasksApi, JobsApiV1 and RulesApi.
 * Each is taken from its own provider and handed to EarnDataModule.provideJobsRepository. get()
 * resolves all three on every call and forwards to the static provideJobsRepository, whose null
 * check guards the result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsRepository;
import me.greenlight.platform.core.data.jobs.v1.JobsApiV1;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.tasks.TasksApi;

public final class EarnDataModule_ProvideJobsRepositoryFactory implements Factory<JobsRepository> {
  private final EarnDataModule module;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<JobsApiV1> jobsApiV1Provider;

  private final Provider<RulesApi> rulesApiProvider;

  public EarnDataModule_ProvideJobsRepositoryFactory(EarnDataModule module,
      Provider<TasksApi> tasksApiProvider, Provider<JobsApiV1> jobsApiV1Provider,
      Provider<RulesApi> rulesApiProvider) {
    this.module = module;
    this.tasksApiProvider = tasksApiProvider;
    this.jobsApiV1Provider = jobsApiV1Provider;
    this.rulesApiProvider = rulesApiProvider;
  }

  @Override
  public JobsRepository get() {
    // Java evaluates arguments left to right, so TasksApi is resolved first, then JobsApiV1, then
    // RulesApi. If one provider throws, the later ones are not called.
    return provideJobsRepository(module, tasksApiProvider.get(), jobsApiV1Provider.get(), rulesApiProvider.get());
  }

  public static EarnDataModule_ProvideJobsRepositoryFactory create(EarnDataModule module,
      Provider<TasksApi> tasksApiProvider, Provider<JobsApiV1> jobsApiV1Provider,
      Provider<RulesApi> rulesApiProvider) {
    // Argument order matches the constructor. The three providers have distinct types, so a
    // swapped order would not compile.
    return new EarnDataModule_ProvideJobsRepositoryFactory(module, tasksApiProvider, jobsApiV1Provider, rulesApiProvider);
  }

  public static JobsRepository provideJobsRepository(EarnDataModule instance, TasksApi tasksApi,
      JobsApiV1 jobsApiV1, RulesApi rulesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsRepository(tasksApi, jobsApiV1, rulesApi));
  }
}
