/*
 * Builds PeerToPeerRepositoryImpl instances for Dagger from a PeerToPeerApi provider and a
 * CachedDismissPayments provider. get() resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package me.greenlight.p2p;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.PeerToPeerApi;

public final class PeerToPeerRepositoryImpl_Factory implements Factory<PeerToPeerRepositoryImpl> {
  private final Provider<PeerToPeerApi> apiProvider;

  private final Provider<CachedDismissPayments> cachedDismissPaymentsProvider;

  public PeerToPeerRepositoryImpl_Factory(Provider<PeerToPeerApi> apiProvider,
      Provider<CachedDismissPayments> cachedDismissPaymentsProvider) {
    this.apiProvider = apiProvider;
    this.cachedDismissPaymentsProvider = cachedDismissPaymentsProvider;
  }

  @Override
  public PeerToPeerRepositoryImpl get() {
    // CachedDismissPayments is resolved on each call, so unless its binding is scoped, each
    // repository receives a separate cache object.
    return newInstance(apiProvider.get(), cachedDismissPaymentsProvider.get());
  }

  public static PeerToPeerRepositoryImpl_Factory create(Provider<PeerToPeerApi> apiProvider,
      Provider<CachedDismissPayments> cachedDismissPaymentsProvider) {
    return new PeerToPeerRepositoryImpl_Factory(apiProvider, cachedDismissPaymentsProvider);
  }

  public static PeerToPeerRepositoryImpl newInstance(PeerToPeerApi api,
      CachedDismissPayments cachedDismissPayments) {
    return new PeerToPeerRepositoryImpl(api, cachedDismissPayments);
  }
}
