/*
 * Supplies the networking Environment to Dagger by passing a Context from its provider to
 * NetworkModule.providesEnvironment.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.networking.Environment;

public final class NetworkModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesEnvironmentFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Environment get() {
    // The Context is resolved on every call; this factory keeps no Environment between calls.
    return providesEnvironment(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesEnvironmentFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesEnvironmentFactory(module, contextProvider);
  }

  public static Environment providesEnvironment(NetworkModule module, Context context) {
    // checkNotNullFromProvides turns a null Environment from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesEnvironment(context));
  }
}
