/*
 * Supplies an OkHttp Dispatcher from the module's providesDispatcher method, with no input besides
 * the module. Each get() calls the module again.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class NetworkModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  private final NetworkModule module;

  public NetworkModule_ProvidesDispatcherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return providesDispatcher(module);
  }

  public static NetworkModule_ProvidesDispatcherFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesDispatcherFactory(module);
  }

  public static Dispatcher providesDispatcher(NetworkModule instance) {
    // If the module returns no Dispatcher, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
