/*
 * Supplies the module's list of OkHttp ConnectionSpec entries. It calls the module each time get()
 * runs and rejects a null list.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import okhttp3.ConnectionSpec;

public final class NetworkModule_ProvideConnectionSpecsFactory implements Factory<ArrayList<ConnectionSpec>> {
  private final NetworkModule module;

  public NetworkModule_ProvideConnectionSpecsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<ConnectionSpec> get() {
    return provideConnectionSpecs(module);
  }

  public static NetworkModule_ProvideConnectionSpecsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConnectionSpecsFactory(module);
  }

  public static ArrayList<ConnectionSpec> provideConnectionSpecs(NetworkModule instance) {
    // The list is returned as the module built it. Only null is checked, so an empty list passes
    // through unchanged.
    return Preconditions.checkNotNull(instance.provideConnectionSpecs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
