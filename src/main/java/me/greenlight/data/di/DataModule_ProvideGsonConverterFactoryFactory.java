/*
 * Supplies a Retrofit Converter.Factory by passing a GsonBuilder from its provider to the module's
 * Gson converter method and rejecting a null result. Each get() call resolves the builder again
 * and calls the module again.
 */
package me.greenlight.data.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class DataModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final DataModule module;

  private final Provider<GsonBuilder> gsonProvider;

  public DataModule_ProvideGsonConverterFactoryFactory(DataModule module,
      Provider<GsonBuilder> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The GsonBuilder is fetched on every call. Whether successive converters share one builder
    // therefore depends on what the provider returns.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static DataModule_ProvideGsonConverterFactoryFactory create(DataModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new DataModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverterFactory(DataModule instance,
      GsonBuilder gson) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
