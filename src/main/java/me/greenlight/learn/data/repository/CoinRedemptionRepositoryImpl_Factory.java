/*
 * Supplies CoinRedemptionRepositoryImpl instances. The factory stores an ApolloClient provider and
 * a dispatcher provider, get pulls one value from each, and newInstance passes them in that order
 * to the constructor.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoinRedemptionRepositoryImpl_Factory implements Factory<CoinRedemptionRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoinRedemptionRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoinRedemptionRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static CoinRedemptionRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoinRedemptionRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static CoinRedemptionRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new CoinRedemptionRepositoryImpl(apolloClient, ioDispatcher);
  }
}
