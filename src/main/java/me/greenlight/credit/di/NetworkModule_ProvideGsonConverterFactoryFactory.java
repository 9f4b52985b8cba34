/*
 * Builds a Retrofit Converter.Factory from a GsonBuilder via NetworkModule. The GsonBuilder comes
 * from an injected Provider and is pulled only when get() runs. It is then passed with the module
 * to the static provideGsonConverterFactory, which throws a NullPointerException if the module
 * returns null.
 */
package me.greenlight.credit.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<GsonBuilder> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // gsonProvider.get() is called on each invocation, so whether the GsonBuilder is fresh or
    // shared depends on how that Provider is bound.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverterFactory(NetworkModule instance,
      GsonBuilder gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
