/*
 * Builds a TransactionDetailsRepository from a single ActivityApi. Each get() fetches the API from
 * its provider and passes it to ActivityModule's provideTransactionsDetailsRepository. The static
 * method lets the component call the module directly when it already holds the API.
 */
package me.greenlight.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.activity.data.ActivityApi;
import me.greenlight.activity.details.TransactionDetailsRepository;

public final class ActivityModule_ProvideTransactionsDetailsRepositoryFactory implements Factory<TransactionDetailsRepository> {
  private final Provider<ActivityApi> apiProvider;

  public ActivityModule_ProvideTransactionsDetailsRepositoryFactory(
      Provider<ActivityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionDetailsRepository get() {
    // Each call fetches the API afresh from the provider, so sharing of the ActivityApi follows
    // that provider's scope.
    return provideTransactionsDetailsRepository(apiProvider.get());
  }

  public static ActivityModule_ProvideTransactionsDetailsRepositoryFactory create(
      Provider<ActivityApi> apiProvider) {
    return new ActivityModule_ProvideTransactionsDetailsRepositoryFactory(apiProvider);
  }

  public static TransactionDetailsRepository provideTransactionsDetailsRepository(
      ActivityApi api) {
    // checkNotNullFromProvides rejects a null repository by throwing.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTransactionsDetailsRepository(api));
  }
}
