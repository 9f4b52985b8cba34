/*
 * Supplies RoutinesRepositoryImpl instances to the object graph. get pulls a RoutinesApi from its
 * provider and passes it to newInstance, which just calls the constructor; nothing is cached here,
 * so each get builds a new repository and reads the provider again.
 */
package me.greenlight.routines.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.routines.data.remote.RoutinesApi;

public final class RoutinesRepositoryImpl_Factory implements Factory<RoutinesRepositoryImpl> {
  private final Provider<RoutinesApi> apiProvider;

  public RoutinesRepositoryImpl_Factory(Provider<RoutinesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RoutinesRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RoutinesRepositoryImpl_Factory create(Provider<RoutinesApi> apiProvider) {
    return new RoutinesRepositoryImpl_Factory(apiProvider);
  }

  public static RoutinesRepositoryImpl newInstance(RoutinesApi api) {
    return new RoutinesRepositoryImpl(api);
  }
}
