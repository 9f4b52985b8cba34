/*
 * Produces CardRepositoryImpl objects, resolving a CardApi from its provider only when get is
 * called and passing it straight to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.CardApi;

public final class CardRepositoryImpl_Factory implements Factory<CardRepositoryImpl> {
  private final Provider<CardApi> apiProvider;

  public CardRepositoryImpl_Factory(Provider<CardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardRepositoryImpl get() {
    // A new repository comes out of every call; the factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static CardRepositoryImpl_Factory create(Provider<CardApi> apiProvider) {
    return new CardRepositoryImpl_Factory(apiProvider);
  }

  public static CardRepositoryImpl newInstance(CardApi api) {
    return new CardRepositoryImpl(api);
  }
}
