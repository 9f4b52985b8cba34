/*
 * Obtains a RoutinesRepository from DataModule.provideRoutinesRepository$routines_release, passing
 * in a RoutinesApi read from the provider. The component uses this factory without DoubleCheck, so
 * each get calls the module method again; only the API passed in is shared.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.routines.data.remote.RoutinesApi;
import me.greenlight.routines.data.repository.RoutinesRepository;

public final class DataModule_ProvideRoutinesRepository$routines_releaseFactory implements Factory<RoutinesRepository> {
  private final DataModule module;

  private final Provider<RoutinesApi> apiProvider;

  public DataModule_ProvideRoutinesRepository$routines_releaseFactory(DataModule module,
      Provider<RoutinesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RoutinesRepository get() {
    return provideRoutinesRepository$routines_release(module, apiProvider.get());
  }

  public static DataModule_ProvideRoutinesRepository$routines_releaseFactory create(
      DataModule module, Provider<RoutinesApi> apiProvider) {
    return new DataModule_ProvideRoutinesRepository$routines_releaseFactory(module, apiProvider);
  }

  /**
   * Rejects a null result from the module with checkNotNullFromProvides, so the home ViewModel
   * factory never gets a null repository.
   */
  public static RoutinesRepository provideRoutinesRepository$routines_release(DataModule instance,
      RoutinesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutinesRepository$routines_release(api));
  }
}
