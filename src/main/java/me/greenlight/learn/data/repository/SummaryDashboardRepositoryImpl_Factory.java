/*
 * Constructs SummaryDashboardRepositoryImpl from a client and an IO dispatcher obtained through
 * providers. create wraps the providers into this factory, get resolves them, and newInstance
 * calls the constructor with the resolved values.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SummaryDashboardRepositoryImpl_Factory implements Factory<SummaryDashboardRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SummaryDashboardRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SummaryDashboardRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static SummaryDashboardRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SummaryDashboardRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static SummaryDashboardRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new SummaryDashboardRepositoryImpl(apolloClient, ioDispatcher);
  }
}
