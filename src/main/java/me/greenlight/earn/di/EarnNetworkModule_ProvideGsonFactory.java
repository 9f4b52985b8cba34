/*
 * Supplies a GsonBuilder through Dagger's Factory interface by delegating to the
 * EarnNetworkModule's provideGson method. get uses the held module, while the static provideGson
 * takes any module instance.
 */
package me.greenlight.earn.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnNetworkModule_ProvideGsonFactory implements Factory<GsonBuilder> {
  private final EarnNetworkModule module;

  public EarnNetworkModule_ProvideGsonFactory(EarnNetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGson(module);
  }

  public static EarnNetworkModule_ProvideGsonFactory create(EarnNetworkModule module) {
    return new EarnNetworkModule_ProvideGsonFactory(module);
  }

  public static GsonBuilder provideGson(EarnNetworkModule instance) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
