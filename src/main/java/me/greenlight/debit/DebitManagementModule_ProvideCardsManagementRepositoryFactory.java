/*
 * Dagger factory for CardManagementRepository. It resolves a CardsManagementAPI from whatever
 * provider was given to create, then passes it to DebitManagementModule's provide method. The API
 * is fetched anew on each get(), so sharing depends on that provider's scope.
 */
package me.greenlight.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.data.remote.api.CardsManagementAPI;
import me.greenlight.debit.data.remote.repository.CardManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebitManagementModule_ProvideCardsManagementRepositoryFactory implements Factory<CardManagementRepository> {
  private final Provider<CardsManagementAPI> apiProvider;

  public DebitManagementModule_ProvideCardsManagementRepositoryFactory(
      Provider<CardsManagementAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardManagementRepository get() {
    return provideCardsManagementRepository(apiProvider.get());
  }

  public static DebitManagementModule_ProvideCardsManagementRepositoryFactory create(
      Provider<CardsManagementAPI> apiProvider) {
    return new DebitManagementModule_ProvideCardsManagementRepositoryFactory(apiProvider);
  }

  // Null results from the module method are turned into a NullPointerException here rather than
  // reaching callers.
  public static CardManagementRepository provideCardsManagementRepository(CardsManagementAPI api) {
    return Preconditions.checkNotNullFromProvides(DebitManagementModule.INSTANCE.provideCardsManagementRepository(api));
  }
}
