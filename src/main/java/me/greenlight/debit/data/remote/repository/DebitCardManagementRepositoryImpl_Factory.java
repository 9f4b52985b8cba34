/*
 * Dagger factory for DebitCardManagementRepositoryImpl. It wraps a CardsManagementAPI provider,
 * and each get() builds a new repository around the API that provider returns. newInstance does
 * the construction, so callers can also build a repository from an API they already hold.
 */
package me.greenlight.debit.data.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.data.remote.api.CardsManagementAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardManagementRepositoryImpl_Factory implements Factory<DebitCardManagementRepositoryImpl> {
  private final Provider<CardsManagementAPI> apiProvider;

  public DebitCardManagementRepositoryImpl_Factory(Provider<CardsManagementAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DebitCardManagementRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DebitCardManagementRepositoryImpl_Factory create(
      Provider<CardsManagementAPI> apiProvider) {
    return new DebitCardManagementRepositoryImpl_Factory(apiProvider);
  }

  public static DebitCardManagementRepositoryImpl newInstance(CardsManagementAPI api) {
    return new DebitCardManagementRepositoryImpl(api);
  }
}
