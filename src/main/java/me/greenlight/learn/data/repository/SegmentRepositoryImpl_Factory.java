/*
 * Supplies SegmentRepositoryImpl objects built from an ApolloClient and a CoroutineDispatcher. The
 * constructor stores two providers, get draws a value from each on every call, and newInstance
 * hands them to the repository constructor.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SegmentRepositoryImpl_Factory implements Factory<SegmentRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SegmentRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SegmentRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get());
  }

  public static SegmentRepositoryImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SegmentRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider);
  }

  public static SegmentRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher) {
    return new SegmentRepositoryImpl(apolloClient, ioDispatcher);
  }
}
