/*
 * Produces GiftRepositoryImpl objects, fetching a GiftApi from the stored provider only when get
 * is called.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.GiftApi;

public final class GiftRepositoryImpl_Factory implements Factory<GiftRepositoryImpl> {
  private final Provider<GiftApi> apiProvider;

  public GiftRepositoryImpl_Factory(Provider<GiftApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GiftRepositoryImpl get() {
    // Routing through newInstance keeps one place that calls the constructor, shared by this path
    // and by direct callers of newInstance.
    return newInstance(apiProvider.get());
  }

  public static GiftRepositoryImpl_Factory create(Provider<GiftApi> apiProvider) {
    return new GiftRepositoryImpl_Factory(apiProvider);
  }

  public static GiftRepositoryImpl newInstance(GiftApi api) {
    return new GiftRepositoryImpl(api);
  }
}
