/*
 * Supplies a Retrofit Converter.Factory by fetching a GsonBuilder from its provider on each get
 * and handing it to DataModule.provideGsonConverterFactory. Nothing is cached, so every get
 * reaches the module again.
 */
package me.greenlight.di;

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
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static DataModule_ProvideGsonConverterFactoryFactory create(DataModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new DataModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverterFactory(DataModule instance,
      GsonBuilder gson) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being passed on as the binding's value.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
