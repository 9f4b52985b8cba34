/*
 * Supplies the module's scalars Converter.Factory. It needs no input beyond the module itself, and
 * every get() calls the module afresh.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class DataModule_ProvideScalarsConverterFactoryFactory implements Factory<Converter.Factory> {
  private final DataModule module;

  public DataModule_ProvideScalarsConverterFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideScalarsConverterFactory(module);
  }

  public static DataModule_ProvideScalarsConverterFactoryFactory create(DataModule module) {
    return new DataModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static Converter.Factory provideScalarsConverterFactory(DataModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // converter.
    return Preconditions.checkNotNull(instance.provideScalarsConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
