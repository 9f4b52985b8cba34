/*
 * Creates LearnUserProfileRepositoryImpl from an ApolloClient and a CoroutineDispatcher supplied
 * through providers. get resolves both and forwards them to newInstance, the only place in this
 * class that calls the constructor.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LearnUserProfileRepositoryImpl_Factory implements Factory<LearnUserProfileRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LearnUserProfileRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LearnUserProfileRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static LearnUserProfileRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LearnUserProfileRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static LearnUserProfileRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new LearnUserProfileRepositoryImpl(apolloClient, ioDispatcher);
  }
}
