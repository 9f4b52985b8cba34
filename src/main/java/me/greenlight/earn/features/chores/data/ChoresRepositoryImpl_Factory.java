/*
 * Creates ChoresRepositoryImpl objects from a TasksApi. get resolves the stored provider and
 * passes the result to newInstance, which calls the constructor directly, so each get yields a new
 * repository object.
 */
package me.greenlight.earn.features.chores.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.tasks.TasksApi;

public final class ChoresRepositoryImpl_Factory implements Factory<ChoresRepositoryImpl> {
  private final Provider<TasksApi> tasksApiProvider;

  public ChoresRepositoryImpl_Factory(Provider<TasksApi> tasksApiProvider) {
    this.tasksApiProvider = tasksApiProvider;
  }

  @Override
  public ChoresRepositoryImpl get() {
    return newInstance(tasksApiProvider.get());
  }

  public static ChoresRepositoryImpl_Factory create(Provider<TasksApi> tasksApiProvider) {
    return new ChoresRepositoryImpl_Factory(tasksApiProvider);
  }

  public static ChoresRepositoryImpl newInstance(TasksApi tasksApi) {
    return new ChoresRepositoryImpl(tasksApi);
  }
}
