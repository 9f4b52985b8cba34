/*
 * Produces the RxJava2 CallAdapter.Factory for Retrofit from a NetworkModule and a
 * SchedulersProvider. get() fetches schedulers from its provider and hands them to the static
 * provideRxJava2CallAdapterFactory. That method lets the module build the factory and throws
 * NullPointerException if the module returns null.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Schedulers are resolved on every call, so the provider passed in must already be usable when
    // get() first runs.
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(NetworkModule instance,
      SchedulersProvider schedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulers));
  }
}
