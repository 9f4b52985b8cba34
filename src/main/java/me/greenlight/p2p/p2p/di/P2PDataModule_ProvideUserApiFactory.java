/*
 * Produces the UserApi by handing the Retrofit.Builder from its provider to
 * P2PDataModule.provideUserApi. get() resolves the builder each time and does not cache the
 * result; the component wraps this factory in DoubleCheck so that only one UserApi exists per
 * component.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.UserApi;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class P2PDataModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final P2PDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public P2PDataModule_ProvideUserApiFactory(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static P2PDataModule_ProvideUserApiFactory create(P2PDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new P2PDataModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(P2PDataModule module, Retrofit.Builder retrofit) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUserApi(retrofit));
  }
}
