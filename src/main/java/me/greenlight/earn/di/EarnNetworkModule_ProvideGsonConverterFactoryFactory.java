/*
 * Supplies a Retrofit Converter.Factory by handing a GsonBuilder from its provider to
 * EarnNetworkModule.provideGsonConverterFactory. The provider yields a GsonBuilder, not a Gson,
 * and the module method is what receives it. The static provideGsonConverterFactory holds that
 * call and its null check.
 */
package me.greenlight.earn.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class EarnNetworkModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final EarnNetworkModule module;

  private final Provider<GsonBuilder> gsonProvider;

  public EarnNetworkModule_ProvideGsonConverterFactoryFactory(EarnNetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The builder is fetched at each call, so this factory keeps no converter of its own.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static EarnNetworkModule_ProvideGsonConverterFactoryFactory create(EarnNetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    return new EarnNetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverterFactory(EarnNetworkModule instance,
      GsonBuilder gson) {
    // A null converter factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
