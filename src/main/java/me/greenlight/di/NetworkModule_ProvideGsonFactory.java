/*
 * Builds a Gson instance from a GsonBuilder through NetworkModule.provideGson. The builder is
 * obtained from its provider in get(), just before the module call, so each get() may receive a
 * different builder, depending on the injected provider.
 */
package me.greenlight.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, gsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new NetworkModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson provideGson(NetworkModule instance, GsonBuilder gsonBuilder) {
    // A null Gson from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder));
  }
}
