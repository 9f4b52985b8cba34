/*
 * Builds a Networking variant for Dagger that receives two specific interceptors: a
 * DatadogInterceptor and a ServiceUnavailableInterceptor. get() resolves a Context, an existing
 * Networking, a base URL string, an Environment and both interceptors from their providers, then
 * passes them with the module to NetworkModule.providesThirdPartyConfiguredNetworking. Unlike the
 * configured factory, it takes no Authenticator or interceptor map, only these two concrete
 * interceptors. The static method makes the same call with values already in hand.
 */
package me.greenlight.di;

import android.content.Context;

import com.datadog.android.okhttp.DatadogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.data.network.ServiceUnavailableInterceptor;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.networking.Environment;

public final class NetworkModule_ProvidesThirdPartyConfiguredNetworkingFactory implements Factory<Networking> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Input Networking for the module method; because this factory also yields a Networking,
   * pointing this provider back at this factory would make get() recurse without end.
   */
  private final Provider<Networking> networkingProvider;

  private final Provider<String> learnBaseUrlProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Resolved on each get() call; the DatadogInterceptor type comes from the Datadog okhttp library
   * imported above.
   */
  private final Provider<DatadogInterceptor> datadogInterceptorProvider;

  /**
   * The same interceptor type that
   * NetworkModule_ProvideServiceUnavailableInterceptorIntoMapFactory takes, here passed directly
   * as a parameter instead of as a map entry.
   */
  private final Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider;

  public NetworkModule_ProvidesThirdPartyConfiguredNetworkingFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Networking> networkingProvider,
      Provider<String> learnBaseUrlProvider, Provider<Environment> environmentProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider,
      Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkingProvider = networkingProvider;
    this.learnBaseUrlProvider = learnBaseUrlProvider;
    this.environmentProvider = environmentProvider;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
    this.serviceUnavailableInterceptorProvider = serviceUnavailableInterceptorProvider;
  }

  @Override
  public Networking get() {
    // Providers are called left to right in argument order, so the two interceptors are resolved
    // last; an exception in any earlier provider skips them.
    return providesThirdPartyConfiguredNetworking(module, contextProvider.get(), networkingProvider.get(), learnBaseUrlProvider.get(), environmentProvider.get(), datadogInterceptorProvider.get(), serviceUnavailableInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesThirdPartyConfiguredNetworkingFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<Networking> networkingProvider, Provider<String> learnBaseUrlProvider,
      Provider<Environment> environmentProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider,
      Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider) {
    return new NetworkModule_ProvidesThirdPartyConfiguredNetworkingFactory(module, contextProvider, networkingProvider, learnBaseUrlProvider, environmentProvider, datadogInterceptorProvider, serviceUnavailableInterceptorProvider);
  }

  public static Networking providesThirdPartyConfiguredNetworking(NetworkModule module,
      Context context, Networking networking, String learnBaseUrl, Environment environment,
      DatadogInterceptor datadogInterceptor,
      ServiceUnavailableInterceptor serviceUnavailableInterceptor) {
    // A null Networking from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesThirdPartyConfiguredNetworking(context, networking, learnBaseUrl, environment, datadogInterceptor, serviceUnavailableInterceptor));
  }
}
