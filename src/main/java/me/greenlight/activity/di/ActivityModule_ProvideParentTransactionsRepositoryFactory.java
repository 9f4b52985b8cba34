/*
 * Builds a ParentTransactionsRepository from an ActivityApi and a CoroutineDispatcher. On each
 * get() the API is fetched before the dispatcher, and both go to ActivityModule's
 * provideParentTransactionsRepository. The static method is also usable on its own when both
 * arguments are already at hand.
 */
package me.greenlight.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.activity.data.ActivityApi;
import me.greenlight.activity.parent.ParentTransactionsRepository;

public final class ActivityModule_ProvideParentTransactionsRepositoryFactory implements Factory<ParentTransactionsRepository> {
  private final Provider<ActivityApi> apiProvider;

  /**
   * This is the same CoroutineDispatcher type that the Dispatchers factory supplies; which binding
   * actually fills it is decided by the component, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ActivityModule_ProvideParentTransactionsRepositoryFactory(Provider<ActivityApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ParentTransactionsRepository get() {
    // No caching happens here, so every get() yields whatever the module method builds on that
    // call.
    return provideParentTransactionsRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static ActivityModule_ProvideParentTransactionsRepositoryFactory create(
      Provider<ActivityApi> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ActivityModule_ProvideParentTransactionsRepositoryFactory(apiProvider, dispatcherProvider);
  }

  public static ParentTransactionsRepository provideParentTransactionsRepository(ActivityApi api,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideParentTransactionsRepository(api, dispatcher));
  }
}
