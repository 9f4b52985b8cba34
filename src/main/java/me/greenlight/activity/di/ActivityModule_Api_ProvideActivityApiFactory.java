/*
 * Supplies an ActivityApi for injection by taking a Retrofit from the injected provider on each
 * get() and passing it to ActivityModule.Api's provideActivityApi. Callers can either wrap a
 * provider with create or call the static provideActivityApi directly with a Retrofit they already
 * hold.
 */
package me.greenlight.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.activity.data.ActivityApi;

import retrofit2.Retrofit;

public final class ActivityModule_Api_ProvideActivityApiFactory implements Factory<ActivityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivityModule_Api_ProvideActivityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return provideActivityApi(retrofitProvider.get());
  }

  public static ActivityModule_Api_ProvideActivityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityModule_Api_ProvideActivityApiFactory(retrofitProvider);
  }

  public static ActivityApi provideActivityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ActivityApi
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Api.INSTANCE.provideActivityApi(retrofit));
  }
}
