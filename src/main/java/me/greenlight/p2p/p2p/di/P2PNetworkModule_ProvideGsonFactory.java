/*
 * Produces the GsonBuilder from P2PNetworkModule.provideGson, the same type the Gson converter
 * factory here takes through its provider.
 */
package me.greenlight.p2p.p2p.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PNetworkModule_ProvideGsonFactory implements Factory<GsonBuilder> {
  private final P2PNetworkModule module;

  public P2PNetworkModule_ProvideGsonFactory(P2PNetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGson(module);
  }

  public static P2PNetworkModule_ProvideGsonFactory create(P2PNetworkModule module) {
    return new P2PNetworkModule_ProvideGsonFactory(module);
  }

  /**
   * Throws NullPointerException when provideGson returns null; otherwise returns the module's
   * builder unchanged.
   */
  public static GsonBuilder provideGson(P2PNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
