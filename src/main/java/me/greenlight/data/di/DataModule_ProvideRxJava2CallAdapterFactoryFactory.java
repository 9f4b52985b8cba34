/*
 * Supplies a Retrofit CallAdapter.Factory by handing a SchedulersProvider to the module's RxJava2
 * call-adapter method. get() looks up the schedulers on each call. The static method forwards them
 * to the module and turns a null result into a NullPointerException.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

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
    // The schedulers provider is asked again on each get(), so each adapter is built from whatever
    // instance the provider returns at that moment.
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static DataModule_ProvideRxJava2CallAdapterFactoryFactory create(DataModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DataModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(DataModule instance,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
