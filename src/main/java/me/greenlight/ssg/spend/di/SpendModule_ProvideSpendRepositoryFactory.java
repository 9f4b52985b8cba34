/*
 * Builds a SpendRepository for the dependency graph: get() pulls a SpendApi from the provider and
 * passes it to SpendModule.INSTANCE.provideSpendRepository, with no caching here, so each call
 * yields whatever that module method returns.
 */
package me.greenlight.ssg.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.spend.SpendApi;
import me.greenlight.ssg.spend.SpendRepository;

public final class SpendModule_ProvideSpendRepositoryFactory implements Factory<SpendRepository> {
  private final Provider<SpendApi> apiProvider;

  public SpendModule_ProvideSpendRepositoryFactory(Provider<SpendApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpendRepository get() {
    return provideSpendRepository(apiProvider.get());
  }

  public static SpendModule_ProvideSpendRepositoryFactory create(Provider<SpendApi> apiProvider) {
    return new SpendModule_ProvideSpendRepositoryFactory(apiProvider);
  }

  public static SpendRepository provideSpendRepository(SpendApi api) {
    // Throws instead of returning null if the module method yields null, so a null repository
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(SpendModule.INSTANCE.provideSpendRepository(api));
  }
}
