package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import java.util.Map;
import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import me.greenlight.api.TLSSocketFactory;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Map<Class<?>, Interceptor>> interceptorsProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  private final Provider<TLSSocketFactory> tlsSocketFactoryProvider;

  private final Provider<ArrayList<ConnectionSpec>> connectionSpecsProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<Dispatcher> dispatcherProvider, Provider<Cache> cacheProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<Authenticator> authenticatorProvider, Provider<Map<Class<?>, Interceptor>> interceptorsProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<TLSSocketFactory> tlsSocketFactoryProvider, Provider<ArrayList<ConnectionSpec>> connectionSpecsProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.tlsSocketFactoryProvider = tlsSocketFactoryProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, dispatcherProvider.get(), cacheProvider.get(), hostnameVerifierProvider.get(), authenticatorProvider.get(), interceptorsProvider.get(), certificatePinnerProvider.get(), tlsSocketFactoryProvider.get(), connectionSpecsProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<Dispatcher> dispatcherProvider, Provider<Cache> cacheProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<Authenticator> authenticatorProvider, Provider<Map<Class<?>, Interceptor>> interceptorsProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<TLSSocketFactory> tlsSocketFactoryProvider, Provider<ArrayList<ConnectionSpec>> connectionSpecsProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, dispatcherProvider, cacheProvider, hostnameVerifierProvider, authenticatorProvider, interceptorsProvider, certificatePinnerProvider, tlsSocketFactoryProvider, connectionSpecsProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance, Dispatcher dispatcher, Cache cache, HostnameVerifier hostnameVerifier, Authenticator authenticator, Map<Class<?>, Interceptor> interceptors, CertificatePinner certificatePinner, TLSSocketFactory tlsSocketFactory, ArrayList<ConnectionSpec> connectionSpecs) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(dispatcher, cache, hostnameVerifier, authenticator, interceptors, certificatePinner, tlsSocketFactory, connectionSpecs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
