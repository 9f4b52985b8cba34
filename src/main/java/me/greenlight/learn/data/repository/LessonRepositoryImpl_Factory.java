/*
 * Builds LessonRepositoryImpl, which needs a LearnSharePreferences alongside the ApolloClient and
 * the IO dispatcher. The three providers are held as fields, get resolves them in declaration
 * order, and newInstance passes them to the constructor unchanged.
 */
package me.greenlight.learn.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.learn.util.LearnSharePreferences;

public final class LessonRepositoryImpl_Factory implements Factory<LessonRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LearnSharePreferences> learnSharePreferencesProvider;

  public LessonRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.learnSharePreferencesProvider = learnSharePreferencesProvider;
  }

  @Override
  public LessonRepositoryImpl get() {
    return newInstance(apolloClientProvider.get(), ioDispatcherProvider.get(), learnSharePreferencesProvider.get());
  }

  public static LessonRepositoryImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider) {
    return new LessonRepositoryImpl_Factory(apolloClientProvider, ioDispatcherProvider, learnSharePreferencesProvider);
  }

  public static LessonRepositoryImpl newInstance(ApolloClient apolloClient,
      CoroutineDispatcher ioDispatcher, LearnSharePreferences learnSharePreferences) {
    return new LessonRepositoryImpl(apolloClient, ioDispatcher, learnSharePreferences);
  }
}
