/*
 * Supplies a ChoresRepository by giving EarnDataModule.provideChoresRepository a TasksApi drawn
 * from its provider. get() and the static provideChoresRepository follow one path, which ends in a
 * null check on the module's result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.features.chores.data.ChoresRepository;
import me.greenlight.platform.core.data.tasks.TasksApi;

public final class EarnDataModule_ProvideChoresRepositoryFactory implements Factory<ChoresRepository> {
  private final EarnDataModule module;
  private final Provider<TasksApi> tasksApiProvider;

  public EarnDataModule_ProvideChoresRepositoryFactory(EarnDataModule module, Provider<TasksApi> tasksApiProvider) {
    this.module = module;
    this.tasksApiProvider = tasksApiProvider;
  }

  @Override
  public ChoresRepository get() {
    // The TasksApi is resolved lazily, once per call.
    return provideChoresRepository(module, tasksApiProvider.get());
  }

  public static EarnDataModule_ProvideChoresRepositoryFactory create(EarnDataModule module, Provider<TasksApi> tasksApiProvider) {
    return new EarnDataModule_ProvideChoresRepositoryFactory(module, tasksApiProvider);
  }

  public static ChoresRepository provideChoresRepository(EarnDataModule instance, TasksApi tasksApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChoresRepository(tasksApi));
  }
}
