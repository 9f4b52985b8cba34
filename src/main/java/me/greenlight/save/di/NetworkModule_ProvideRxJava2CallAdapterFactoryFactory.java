/*
 * Wraps NetworkModule's RxJava2 call-adapter method as a provider, taking the SchedulersProvider
 * it needs from an injected provider each time get() runs. The static method throws a
 * NullPointerException if the module returns null, and create() is the constructor shortcut the
 * component calls.
 */
package me.greenlight.save.di;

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

  @Override
  public CallAdapter.Factory get() {
    // Schedulers are fetched before the module call; in the component that provider is cached, so
    // the same schedulers object is reused.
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
