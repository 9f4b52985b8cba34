/*
 * Creates the RxJava2 CallAdapter.Factory for Retrofit by fetching a SchedulersProvider on each
 * get and passing it to P2PNetworkModule.provideRxJava2CallAdapterFactory, whose result must be
 * non-null.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

public final class P2PNetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final P2PNetworkModule module;

  /**
   * A Provider rather than the value, so the schedulers are looked up at get time, not when the
   * factory is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public P2PNetworkModule_ProvideRxJava2CallAdapterFactoryFactory(P2PNetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static P2PNetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(
      P2PNetworkModule module, Provider<SchedulersProvider> schedulersProvider) {
    return new P2PNetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  /**
   * The result has the value type of the adapter map that the Retrofit builder factory in this
   * package takes.
   */
  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(P2PNetworkModule instance,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulersProvider));
  }
}
