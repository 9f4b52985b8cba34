/*
 * Produces the PeerToPeerApi by passing the Retrofit.Builder from its provider to
 * P2PDataModule.providePeerToPeerApi. get() resolves the builder on every call and performs no
 * caching of its own; the component wraps this factory in DoubleCheck so that one API instance is
 * kept.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.PeerToPeerApi;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class P2PDataModule_ProvidePeerToPeerApiFactory implements Factory<PeerToPeerApi> {
  private final P2PDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public P2PDataModule_ProvidePeerToPeerApiFactory(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeerToPeerApi get() {
    return providePeerToPeerApi(module, retrofitProvider.get());
  }

  public static P2PDataModule_ProvidePeerToPeerApiFactory create(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new P2PDataModule_ProvidePeerToPeerApiFactory(module, retrofitProvider);
  }

  public static PeerToPeerApi providePeerToPeerApi(P2PDataModule module,
      Retrofit.Builder retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePeerToPeerApi(retrofit));
  }
}
