/*
 * Supplies the peer-to-peer view model's key string to Dagger through one shared, stateless
 * factory. The create method returns a lazily built single instance, and provide checks
 * KeyModule's string for null before returning it.
 */
package me.greenlight.p2p.paylink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerToPeerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeerToPeerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeerToPeerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final PeerToPeerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeerToPeerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
