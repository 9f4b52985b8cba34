/*
 * Produces a Retrofit CallAdapter.Factory by handing a SchedulersProvider to the module's
 * provideRxJava2CallAdapterFactory. get resolves the schedulers provider on every call and
 * delegates to the static method, which can also be called directly with an explicit module and
 * scheduler source.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

import retrofit2.CallAdapter;

public final class EarnNetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final EarnNetworkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  public EarnNetworkModule_ProvideRxJava2CallAdapterFactoryFactory(EarnNetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJava2CallAdapterFactory(module, schedulersProvider.get());
  }

  public static EarnNetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(EarnNetworkModule module,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EarnNetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module, schedulersProvider);
  }

  public static CallAdapter.Factory provideRxJava2CallAdapterFactory(EarnNetworkModule instance,
      SchedulersProvider schedulersProvider) {
    // Null from the module method becomes a NullPointerException here, so dependents of
    // CallAdapter.Factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory(schedulersProvider));
  }
}
