/*
 * Builds IdentityBFFRepositoryImpl objects from an IdentityBFFApi and a Gson instance. get() reads
 * the API Provider first and the Gson Provider second, then passes both to newInstance, which
 * calls the constructor. create only stores the two Providers.
 */
package me.greenlight.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.identitybff.IdentityBFFApi;

public final class IdentityBFFRepositoryImpl_Factory implements Factory<IdentityBFFRepositoryImpl> {
  private final Provider<IdentityBFFApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public IdentityBFFRepositoryImpl_Factory(Provider<IdentityBFFApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IdentityBFFRepositoryImpl get() {
    // Neither Provider is read before this point, so a failure in either one surfaces here rather
    // than in create.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static IdentityBFFRepositoryImpl_Factory create(Provider<IdentityBFFApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new IdentityBFFRepositoryImpl_Factory(apiProvider, gsonProvider);
  }

  public static IdentityBFFRepositoryImpl newInstance(IdentityBFFApi api, Gson gson) {
    return new IdentityBFFRepositoryImpl(api, gson);
  }
}
