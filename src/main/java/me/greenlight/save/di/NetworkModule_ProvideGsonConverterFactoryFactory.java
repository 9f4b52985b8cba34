/*
 * Supplies a Retrofit Converter.Factory by asking NetworkModule for the Gson converter and feeding
 * it a GsonBuilder drawn from the injected provider.
 */
package me.greenlight.save.di;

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
    // Reads the GsonBuilder provider on every call; when this factory is wrapped in a caching
    // provider, as in the component, that happens once.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null return from the module raises a
   * NullPointerException.
   */
  public static Converter.Factory provideGsonConverterFactory(NetworkModule instance, GsonBuilder gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
