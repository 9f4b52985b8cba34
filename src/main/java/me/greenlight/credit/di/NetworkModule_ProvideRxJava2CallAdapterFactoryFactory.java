/*
 * Produces Retrofit's CallAdapter.Factory from NetworkModule.provideRxJava2CallAdapterFactory,
 * which needs a SchedulersProvider. That dependency arrives as a Provider and is resolved on each
 * get(). It is then handed with the module to the static helper, which throws on a null result.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  /**
   * Held as a Provider so the SchedulersProvider is looked up only when a call adapter factory is
   * actually requested.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  /**
   * Usable directly by a caller that has already resolved a SchedulersProvider.
   */
  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(NetworkModule instance,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulersProvider));
  }
}
