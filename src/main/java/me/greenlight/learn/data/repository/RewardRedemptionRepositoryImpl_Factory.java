/*
 * Produces RewardRedemptionRepositoryImpl instances from an ApolloClient provider and a
 * CoroutineDispatcher provider. create stores the providers, get resolves one value from each, and
 * newInstance forwards them to the constructor.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RewardRedemptionRepositoryImpl_Factory implements Factory<RewardRedemptionRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RewardRedemptionRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RewardRedemptionRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static RewardRedemptionRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RewardRedemptionRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static RewardRedemptionRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new RewardRedemptionRepositoryImpl(apolloClient, ioDispatcher);
  }
}
