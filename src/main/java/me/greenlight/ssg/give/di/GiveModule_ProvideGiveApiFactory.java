/*
 * Turns a Retrofit into a GiveApi through GiveModule.INSTANCE.provideGiveApi. Nothing is cached
 * here, because each get asks the Retrofit provider again and calls the module anew.
 */
package me.greenlight.ssg.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.give.data.GiveApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideGiveApiFactory implements Factory<GiveApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GiveModule_ProvideGiveApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiveApi get() {
    return provideGiveApi(retrofitProvider.get());
  }

  public static GiveModule_ProvideGiveApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GiveModule_ProvideGiveApiFactory(retrofitProvider);
  }

  // This method is static, so it can be called with a Retrofit already in hand without a provider.
  // A null result throws a NullPointerException.
  public static GiveApi provideGiveApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GiveModule.INSTANCE.provideGiveApi(retrofit));
  }
}
