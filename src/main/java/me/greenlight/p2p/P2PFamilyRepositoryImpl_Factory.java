/*
 * Builds P2PFamilyRepositoryImpl instances for Dagger from a P2PFamilyApi provider and an Android
 * Context provider; get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package me.greenlight.p2p;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;

public final class P2PFamilyRepositoryImpl_Factory implements Factory<P2PFamilyRepositoryImpl> {
  private final Provider<P2PFamilyApi> apiProvider;

  private final Provider<Context> contextProvider;

  public P2PFamilyRepositoryImpl_Factory(Provider<P2PFamilyApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public P2PFamilyRepositoryImpl get() {
    // Both providers are resolved on every call, so each result is a new repository built with
    // whichever Context the component supplies.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static P2PFamilyRepositoryImpl_Factory create(Provider<P2PFamilyApi> apiProvider,
      Provider<Context> contextProvider) {
    return new P2PFamilyRepositoryImpl_Factory(apiProvider, contextProvider);
  }

  public static P2PFamilyRepositoryImpl newInstance(P2PFamilyApi api, Context context) {
    return new P2PFamilyRepositoryImpl(api, context);
  }
}
