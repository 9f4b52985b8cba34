/*
 * Wraps KeyModule.provide as a Dagger factory for the view-model key string. One shared instance
 * lives in a holder class that loads on first use, and provide rejects a null return from the
 * module method.
 */
package me.greenlight.settings.child.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The nested holder class is initialised only on the first call, and JVM class initialisation
   * makes that single creation thread-safe.
   */
  public static InviteChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, which keeps a null out of the key
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteChildViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
