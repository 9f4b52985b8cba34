/*
 * Turns a Retrofit.Builder into a RoutinesApi by calling DataModule.provideRoutinesApi. get
 * fetches the builder from its provider on each call; the component wraps this factory in
 * DoubleCheck, so there the API is made once per component.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.routines.data.remote.RoutinesApi;

import retrofit2.Retrofit;

public final class DataModule_ProvideRoutinesApiFactory implements Factory<RoutinesApi> {
  private final DataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public DataModule_ProvideRoutinesApiFactory(DataModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public RoutinesApi get() {
    return provideRoutinesApi(module, builderProvider.get());
  }

  public static DataModule_ProvideRoutinesApiFactory create(DataModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new DataModule_ProvideRoutinesApiFactory(module, builderProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers of get never
   * receive null.
   */
  public static RoutinesApi provideRoutinesApi(DataModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutinesApi(builder));
  }
}
