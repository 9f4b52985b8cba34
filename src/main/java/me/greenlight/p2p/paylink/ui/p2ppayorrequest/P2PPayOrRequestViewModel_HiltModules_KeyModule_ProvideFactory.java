/*
 * Wraps KeyModule.provide as a Factory<String>. get() and the static provide return the key string
 * after checkNotNullFromProvides, which throws if it is null. create always returns the one
 * instance kept in InstanceHolder.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PPayOrRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PPayOrRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PPayOrRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by create.
     */
    private static final P2PPayOrRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PPayOrRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
