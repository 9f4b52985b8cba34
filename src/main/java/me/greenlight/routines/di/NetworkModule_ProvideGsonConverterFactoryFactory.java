/*
 * Produces the Gson-based Converter.Factory by handing a GsonBuilder from its provider to
 * NetworkModule.provideGsonConverterFactory. The component caches both the GsonBuilder and this
 * result, and stores the converter under the GsonConverterFactory key of the map given to the
 * Retrofit builder.
 */
package me.greenlight.routines.di;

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
   * Throws if the module returns null, instead of letting null into the converter map.
   */
  public static Converter.Factory provideGsonConverterFactory(NetworkModule instance,
      GsonBuilder gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
