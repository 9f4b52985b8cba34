/*
 * Adapts NetworkModule's Gson converter method to a Provider. get pulls a GsonBuilder from the
 * held provider and passes it, with the module, to the static method. That method calls the module
 * and rejects a null result. The static method can also be called without a factory instance.
 */
package me.greenlight.spend.di;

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
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null converter never reaches the
   * converter map.
   */
  public static Converter.Factory provideGsonConverterFactory(NetworkModule instance,
      GsonBuilder gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
