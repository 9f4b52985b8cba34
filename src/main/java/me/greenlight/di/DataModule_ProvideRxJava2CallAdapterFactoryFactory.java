/*
 * Supplies a Retrofit CallAdapter.Factory built by DataModule.provideRxJava2CallAdapterFactory
 * from a SchedulersProvider. The SchedulersProvider is fetched anew on every get, and this class
 * keeps no result between calls.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

public final class DataModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final DataModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DataModule_ProvideRxJava2CallAdapterFactoryFactory(DataModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // The schedulers provider is asked only when a call adapter factory is requested, not when
    // this factory is created.
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static DataModule_ProvideRxJava2CallAdapterFactoryFactory create(DataModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DataModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(DataModule instance,
      SchedulersProvider schedulersProvider) {
    // Throws a NullPointerException if the module method returns null, so consumers never see a
    // null adapter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulersProvider));
  }
}
