/*
 * Constructs CertificateRepositoryImpl from an ApolloClient and a CoroutineDispatcher, both held
 * as providers. get resolves them and delegates to newInstance, while create and newInstance let
 * callers build either the factory or the repository directly.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CertificateRepositoryImpl_Factory implements Factory<CertificateRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CertificateRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CertificateRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static CertificateRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CertificateRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static CertificateRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new CertificateRepositoryImpl(apolloClient, ioDispatcher);
  }
}
