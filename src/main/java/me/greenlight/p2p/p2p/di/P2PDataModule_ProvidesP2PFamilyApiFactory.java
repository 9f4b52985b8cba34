/*
 * Produces the P2PFamilyApi by handing the Retrofit.Builder from its provider to
 * P2PDataModule.providesP2PFamilyApi. get() resolves the builder on every call and keeps no
 * instance itself; the component wraps this factory in DoubleCheck, so that component sees a
 * single family API.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class P2PDataModule_ProvidesP2PFamilyApiFactory implements Factory<P2PFamilyApi> {
  private final P2PDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public P2PDataModule_ProvidesP2PFamilyApiFactory(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PFamilyApi get() {
    return providesP2PFamilyApi(module, retrofitProvider.get());
  }

  public static P2PDataModule_ProvidesP2PFamilyApiFactory create(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new P2PDataModule_ProvidesP2PFamilyApiFactory(module, retrofitProvider);
  }

  public static P2PFamilyApi providesP2PFamilyApi(P2PDataModule module, Retrofit.Builder builder) {
    // A null from the module causes a NullPointerException here, so a null API never reaches the
    // repository.
    return Preconditions.checkNotNullFromProvides(module.providesP2PFamilyApi(builder));
  }
}
