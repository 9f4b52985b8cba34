/*
 * Resolves SchedulersProvider from the held P2PModule on each get call and throws
 * NullPointerException if the module returns null.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class P2PModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final P2PModule module;

  public P2PModule_ProvideSchedulersFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static P2PModule_ProvideSchedulersFactory create(P2PModule module) {
    return new P2PModule_ProvideSchedulersFactory(module);
  }

  /**
   * SchedulersProvider is also the input type that the RxJava2 call adapter factory in this
   * package takes.
   */
  public static SchedulersProvider provideSchedulers(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
