/*
 * Supplies a Converter.Factory from DataModule.provideScalarsConverterFactory. That method takes
 * no dependencies, so this class holds only the module.
 */
package me.greenlight.di;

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

  /**
   * The result is null-checked and a null return raises a NullPointerException. Each call runs the
   * module method again.
   */
  public static Converter.Factory provideScalarsConverterFactory(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
