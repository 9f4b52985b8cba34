/*
 * Adapts NetworkModule's RxJava2 call-adapter method to a Provider. get reads a SchedulersProvider
 * and passes it, with the module, to the static method. That method calls the module and throws
 * NullPointerException if the module returns null.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Reads the schedulers provider on every call. The component caches this factory's output
   * through DoubleCheck, so there this runs once per component.
   */
  @Override
  public CallAdapter.Factory get() {
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(NetworkModule instance,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulersProvider));
  }
}
